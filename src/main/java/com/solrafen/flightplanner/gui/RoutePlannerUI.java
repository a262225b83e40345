package com.solrafen.flightplanner.gui;

import com.solrafen.flightplanner.data.AirportDataManager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;

public class RoutePlannerUI {

    public static void renderRouteInfo(PoseStack stack, Font font, int x, int y,
                                       AirportDataManager.AirportEntry from,
                                       AirportDataManager.AirportEntry to,
                                       double playerSpeedBlocksPerSec) {

        double distance = calculateDistance(from, to);
        String direction = calculateDirection(from, to);
        int eta = estimateTime(distance, playerSpeedBlocksPerSec);
        String flightId = generateFlightId(from, to);

        font.m_92883_(stack, "Flight: " + flightId, x, y, 0xFFFFFF);
        font.m_92883_(stack, "From: " + from.name, x, y + 10, 0xFFFFFF);
        font.m_92883_(stack, "To: " + to.name, x, y + 20, 0xFFFFFF);
        font.m_92883_(stack, "Distance: " + String.format("%.1f", distance) + " m", x, y + 30, 0xFFFFFF);
        font.m_92883_(stack, "Direction: " + direction, x, y + 40, 0xFFFFFF);
        font.m_92883_(stack, "ETA: " + eta + " sec", x, y + 50, 0xFFFFFF);
    }

    public static String generateFlightId(AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to) {
        // Only names longer than two characters give a prefix, so a two-letter name still falls
        // back to FP or XX.
        String base = from.name.length() > 2 ? from.name.substring(0, 2).toUpperCase() : "FP";
        String dest = to.name.length() > 2 ? to.name.substring(0, 2).toUpperCase() : "XX";
        // floorMod keeps negative hash codes in 0..8999, so num lies in 1000..9999. Example: names
        // "Alpha" and "Bravo" always give AL, then BR, then the same four digits.
        int num = Math.floorMod((from.name + ">" + to.name).hashCode(), 9000) + 1000; // 4-digit, fixed per route
        return base + dest + num;
    }

    // Calculate straight-line distance in blocks
    public static double calculateDistance(AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to) {
        int dx = from.x - to.x;
        int dz = from.z - to.z;
        return Math.sqrt((double) dx * dx + (double) dz * dz);
    }

    // Calculate heading direction in degrees (0 = East, +X)
    public static String calculateDirection(AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to) {
        // For example, (0,0) to (0,10) gives atan2(10, 0) = 90°, shown as "90°". A negative result
        // has 360 added to it.
        double angle = Math.atan2(to.z - from.z, to.x - from.x);
        double degrees = Math.toDegrees(angle);
        if (degrees < 0) degrees += 360;
        return String.format("%.0f°", degrees);
    }

    // Calculate ETA in seconds based on distance and player speed
    public static int estimateTime(double distanceBlocks, double speedBlocksPerSec) {
        // A zero speed makes the division infinite, and the cast then gives Integer.MAX_VALUE. If
        // the distance is also zero, the result is NaN, which casts to 0.
        return (int)(distanceBlocks / speedBlocksPerSec);
    }
}
