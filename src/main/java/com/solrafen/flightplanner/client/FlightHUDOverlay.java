/*
 * Draws the current flight plan as six white text lines at the top left of the HUD after an
 * overlay render. It reads the static slot in FlightPlanData, so the plan passed most recently to
 * FlightPlanData.set shows until clear empties the slot.
 */
package com.solrafen.flightplanner.client;

import com.solrafen.flightplanner.data.FlightPlanData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class FlightHUDOverlay {

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Returns early when f_91074_ is null, because the altitude line reads from it, and also
        // whenever f_91080_ is set.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        if (FlightPlanData.hasActiveFlight()) {
            FlightPlanData data = FlightPlanData.get();

            Font font = mc.f_91062_;
            int x = 10;
            // Lines sit 10 pixels apart from (10, 10): Flight is at y=10, and so on down to
            // Altitude at y=60.
            int y = 10;

            font.m_92889_(event.getPoseStack(), Component.m_237113_("Flight: " + data.getFlightID()), x, y, 0xFFFFFF);
            font.m_92889_(event.getPoseStack(), Component.m_237113_("From: " + data.getDeparture()), x, y + 10, 0xFFFFFF);
            font.m_92889_(event.getPoseStack(), Component.m_237113_("To: " + data.getArrival()), x, y + 20, 0xFFFFFF);
            font.m_92889_(event.getPoseStack(), Component.m_237113_("Distance: " + data.getDistance() + " m"), x, y + 30, 0xFFFFFF);
            font.m_92889_(event.getPoseStack(), Component.m_237113_("ETA: " + data.getEta() + " sec"), x, y + 40, 0xFFFFFF);
            // Altitude is not stored in the plan: it is m_20186_() of f_91074_, truncated to an
            // int on each render.
            font.m_92889_(event.getPoseStack(), Component.m_237113_("Altitude: " + (int) mc.f_91074_.m_20186_() + " m"), x, y + 50, 0xFFFFFF);
        }
    }
}
