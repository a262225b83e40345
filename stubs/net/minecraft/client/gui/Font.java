// Stand-in for Minecraft's Font: records each string drawn as "x,y #RRGGBB text".
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    /**
     * Draws no glyphs, unlike the game.
     */
    public void m_92883_(PoseStack stack, String text, float x, float y, int color) {
        stack.text.add(String.format("%d,%d #%06X %s", (int) x, (int) y, color & 0xFFFFFF, text));
    }

    public void m_92889_(PoseStack stack, Component text, float x, float y, int color) {
        m_92883_(stack, text.toString(), x, y, color);
    }
}
