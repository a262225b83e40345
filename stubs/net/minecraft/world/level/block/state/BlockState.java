// Stand-in for Minecraft's BlockState: a block known by its map colour.
package net.minecraft.world.level.block.state;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.MaterialColor;

public class BlockState {
    private final MaterialColor color;

    public BlockState(MaterialColor color) {
        this.color = color;
    }

    public MaterialColor m_60780_(ClientLevel level, BlockPos pos) {
        return color;
    }
}
