// Stand-in for the integrated server: the game folder and the world saved in its saves/world.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final File gameDirectory;

    public MinecraftServer(File gameDirectory) {
        this.gameDirectory = gameDirectory;
    }

    public File m_6237_() {
        return gameDirectory;
    }

    public Path m_129843_(LevelResource resource) {
        // Always saves/world, whatever the world's name.
        return gameDirectory.toPath().resolve("saves/world").resolve(resource.id);
    }
}
