// Stand-in for Minecraft's GuiComponent: fill paints the frame's pixels.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93172_(PoseStack stack, int x1, int y1, int x2, int y2, int color) {
        // Unlike Minecraft, alpha is dropped and reversed corners fill nothing.
        for (int x = Math.max(x1, 0); x < Math.min(x2, stack.pixels.getWidth()); x++) {
            for (int y = Math.max(y1, 0); y < Math.min(y2, stack.pixels.getHeight()); y++) {
                stack.pixels.setRGB(x, y, color);
            }
        }
    }
}
