// Stand-in for the Minecraft client: one player, one world, the open screen and the integrated server.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_ = new LocalPlayer(0, 64, 0);
    public ClientLevel f_91073_ = new ClientLevel();
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final MinecraftServer server;

    public Minecraft(File gameDirectory) {
        server = new MinecraftServer(gameDirectory);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public MinecraftServer m_91092_() {
        return server;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Screens always get a fixed 427 by 240 size here, where Minecraft passes the window's
        // scaled size.
        if (screen != null) screen.m_6575_(this, 427, 240);
    }
}
