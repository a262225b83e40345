// Stand-in for Minecraft's LocalPlayer: a position.
package net.minecraft.client.player;

public class LocalPlayer {
    /**
     * Unlike the game's player, this position never changes once built.
     */
    private final double x;
    private final double y;
    private final double z;

    public LocalPlayer(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
