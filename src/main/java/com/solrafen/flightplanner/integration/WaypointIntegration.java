package com.solrafen.flightplanner.integration;

import java.io.File;
import java.util.List;

public class WaypointIntegration {
    public static List<XaeroWaypointIntegration.Waypoint> getExternalWaypoints() {
        // Update this path to where your waypoints file exists!
        File waypointFile = new File("C:/Users/player/curseforge/minecraft/Instances/All of Create (1)/xaero/minimap/New Create/dim%0/waypoints.txt");
        List<XaeroWaypointIntegration.Waypoint> waypoints = XaeroWaypointIntegration.loadWaypoints(waypointFile);
        return waypoints;
    }
}
