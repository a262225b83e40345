// Stand-in for Forge's FMLEnvironment: this game is a client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Always CLIENT in this stub; Forge takes it from the launching side.
     */
    public static Dist dist = Dist.CLIENT;
}
