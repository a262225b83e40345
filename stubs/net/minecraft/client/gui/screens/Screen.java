// Stand-in for Minecraft's Screen: keeps its widgets, renders them and hands them clicks.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) widget.m_6305_(stack, mouseX, mouseY, partialTick);
    }

    public void m_7333_(PoseStack stack) {
        // Draws one flat fill, where Minecraft draws a translucent gradient inside a world and a
        // dirt background otherwise.
        GuiComponent.m_93172_(stack, 0, 0, f_96543_, f_96544_, 0xFF101010);
    }

    /**
     * Hands the click to the first widget that accepts it but, unlike Minecraft, sets no focus or
     * dragging state.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }
}
