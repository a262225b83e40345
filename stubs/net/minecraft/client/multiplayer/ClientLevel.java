// Stand-in for Minecraft's ClientLevel: a flat grass world at y 63, the blocks placed in it, and its weather.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MaterialColor;

public class ClientLevel {
    private static final BlockState GRASS = new BlockState(new MaterialColor(0x7FB238));
    private static final BlockState AIR = new BlockState(new MaterialColor(0));
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> columnTops = new HashMap<>();
    public boolean raining;
    public boolean thundering;

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        columnTops.merge(new BlockPos(pos.x(), 0, pos.z()), pos.y(), Math::max);
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Unlike Minecraft, the heightmap type is ignored, a column never reads below 64, and any
        // placed state raises its column, whatever its colour.
        return Math.max(63, columnTops.getOrDefault(new BlockPos(x, 0, z), 63)) + 1;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, pos.y() <= 63 ? GRASS : AIR);
    }

    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }
}
