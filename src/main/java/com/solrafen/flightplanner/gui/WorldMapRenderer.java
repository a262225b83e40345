/*
 * Draws a top-down map centred on the player, one pixel per block, using each column's surface
 * block colour. It then draws the airport markers with labels and a cyan line from the chosen
 * departure to the chosen arrival. getClickedAirport uses the same world-to-screen mapping, so
 * both need the same origin, size and player position.
 */
package com.solrafen.flightplanner.gui;

import com.solrafen.flightplanner.data.AirportDataManager;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MaterialColor;

public class WorldMapRenderer {

    public static void renderWorldMap(PoseStack stack, Font font, int playerX, int playerZ,
                                      int mapOriginX, int mapOriginZ, int mapWidth, int mapHeight,
                                      List<AirportDataManager.AirportEntry> airports,
                                      AirportDataManager.AirportEntry selectedFrom,
                                      AirportDataManager.AirportEntry selectedTo) {

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return;

        // Draw terrain map by sampling top block color
        for (int dx = 0; dx < mapWidth; dx++) {
            for (int dz = 0; dz < mapHeight; dz++) {
                // The player sits at the map centre. With mapWidth 100 and playerX 500, the
                // leftmost column is world X 450.
                int worldX = playerX - mapWidth / 2 + dx;
                int worldZ = playerZ - mapHeight / 2 + dz;

                // Samples one block below the WORLD_SURFACE heightmap value for the column.
                BlockPos pos = new BlockPos(worldX, level.m_6924_(Heightmap.Types.WORLD_SURFACE, worldX, worldZ) - 1, worldZ);
                BlockState state = level.m_8055_(pos);
                int color = 0x444444;
                MaterialColor matColor = state.m_60780_(level, pos);
                if (matColor != null) {
                    color = 0xFF000000 | matColor.f_76396_; // Add full alpha
                }
                // Each call fills a 1x1 rectangle, so each sampled block becomes one pixel.
                AbstractWidget.m_93172_(stack, mapOriginX + dx, mapOriginZ + dz,
                        mapOriginX + dx + 1, mapOriginZ + dz + 1, color);
            }
        }

        // Draw airports
        for (AirportDataManager.AirportEntry entry : airports) {
            // With mapOriginX 20, mapWidth 100 and playerX 500, an airport at X 530 is drawn at 20
            // + (530 - 450) = 100.
            int drawX = mapOriginX + (entry.x - (playerX - mapWidth / 2));
            int drawZ = mapOriginZ + (entry.z - (playerZ - mapHeight / 2));

            int color = 0xFF00FF00; // default green
            if (entry.equals(selectedFrom)) color = 0xFF0000FF; // blue: selected departure
            // The arrival check runs last, so an entry that is both ends shows red. AirportEntry
            // does not override equals, so entries match only when they are the same object.
            if (entry.equals(selectedTo)) color = 0xFFFF0000;   // red: selected arrival

            // The marker is drawn from drawX-2 to drawX+2, and its label starts 4 pixels right and
            // 4 pixels up.
            AbstractWidget.m_93172_(stack, drawX - 2, drawZ - 2, drawX + 2, drawZ + 2, color);
            font.m_92883_(stack, entry.name, drawX + 4, drawZ - 4, 0xFFFFFF);
        }

        // Draw path line between selected departure and arrival
        if (selectedFrom != null && selectedTo != null) {
            int x1 = mapOriginX + (selectedFrom.x - (playerX - mapWidth / 2));
            int z1 = mapOriginZ + (selectedFrom.z - (playerZ - mapHeight / 2));
            int x2 = mapOriginX + (selectedTo.x - (playerX - mapWidth / 2));
            int z2 = mapOriginZ + (selectedTo.z - (playerZ - mapHeight / 2));

            drawLine(stack, x1, z1, x2, z2, 0xFF00FFFF); // cyan line
        }
    }

    // Draw a simple pixel line using Bresenham’s algorithm
    private static void drawLine(PoseStack stack, int x1, int y1, int x2, int y2, int color) {
        // Bresenham with dy kept negative: a step moves in x when 2*err >= dy, in y when 2*err <=
        // dx, and in both for a diagonal.
        int dx = Math.abs(x2 - x1);
        int sx = x1 < x2 ? 1 : -1;
        int dy = -Math.abs(y2 - y1);
        int sy = y1 < y2 ? 1 : -1;
        int err = dx + dy;

        while (true) {
            AbstractWidget.m_93172_(stack, x1, y1, x1 + 1, y1 + 1, color);
            // The loop stops only at (x2, y2), after that end pixel has been drawn.
            if (x1 == x2 && y1 == y2) break;
            int e2 = 2 * err;
            if (e2 >= dy) { err += dy; x1 += sx; }
            if (e2 <= dx) { err += dx; y1 += sy; }
        }
    }

    // Detect clicks on airports
    public static AirportDataManager.AirportEntry getClickedAirport(int mouseX, int mouseY, int mapOriginX, int mapOriginZ,
                                                                    int mapWidth, int mapHeight, int playerX, int playerZ,
                                                                    List<AirportDataManager.AirportEntry> airports) {

        for (AirportDataManager.AirportEntry entry : airports) {
            // Returns the first airport, in list order, whose marker centre lies within a 7x7 box
            // around the mouse. Returns null if none does.
            int drawX = mapOriginX + (entry.x - (playerX - mapWidth / 2));
            int drawZ = mapOriginZ + (entry.z - (playerZ - mapHeight / 2));

            // +3 pixel radius detection
            if (mouseX >= drawX - 3 && mouseX <= drawX + 3 &&
                    mouseY >= drawZ - 3 && mouseY <= drawZ + 3) {
                return entry;
            }
        }
        return null;
    }
}
