/*
 * Writes a one-line cyan weather status at (x, y) from two flags of the client level. It does
 * nothing while f_91073_ is null.
 */
package com.solrafen.flightplanner.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;

public class WeatherOverlay {

    public static void renderWeather(PoseStack stack, Font font, int x, int y) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;

        boolean isRaining = level.m_46471_();
        boolean isThundering = level.m_46470_();

        String status = "Clear Skies";
        // Thunder counts only together with rain, so the thunder flag alone still reads Clear
        // Skies.
        if (isRaining && isThundering) status = "Thunderstorm";
        else if (isRaining) status = "Rainy";

        font.m_92883_(stack, "Weather: " + status, x, y, 0x55FFFF);
    }
}
