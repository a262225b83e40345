/*
 * Writes one fixed white text label 5 pixels right of and below (x, y) in the minimap area.
 */
package com.solrafen.flightplanner.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;

public class MiniMapRenderer {

    public static void renderMinimap(PoseStack stack, Font font, int x, int y, int width, int height) {
        // Draw placeholder text only
        font.m_92883_(stack, "[Minimap Placeholder]", x + 5, y + 5, 0xFFFFFF);
    }
}
