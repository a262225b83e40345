package com.solrafen.flightplanner.integration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class WaypointIntegration {
    public static List<XaeroWaypointIntegration.Waypoint> getExternalWaypoints() {
        MinecraftServer server = Minecraft.m_91087_().m_91092_();
        if (server == null) return new ArrayList<>(); // a multiplayer world has no world folder here
        // Xaero's minimap keeps the overworld's waypoints in the game folder, under the world's folder name
        File waypointFile = new File(server.m_6237_(), "xaero/minimap/" + server.m_129843_(LevelResource.f_78182_).normalize().getFileName() + "/dim%0/waypoints.txt");
        // Missing or unreadable files give an empty list, never null.
        return XaeroWaypointIntegration.loadWaypoints(waypointFile);
    }
}
