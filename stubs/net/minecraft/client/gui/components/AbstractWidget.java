// Stand-in for Minecraft's AbstractWidget: a box with a label that takes left clicks inside it.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        m_93172_(stack, x, y, x + width, y + height, 0xFF707070);
        // Labels start 4 pixels in here, while Minecraft centres button text.
        Minecraft.m_91087_().f_91062_.m_92889_(stack, message, x + 4, y + (height - 8) / 2, 0xFFFFFF);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, there is no active or visible check and no click sound.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onClick();
        return true;
    }

    protected abstract void onClick();
}
