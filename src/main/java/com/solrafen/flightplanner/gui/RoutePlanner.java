/*
 * Route math for airports on the X-Z plane: straight-line distance, an eight-way compass label,
 * and travel time in whole seconds.
 */
package com.solrafen.flightplanner.gui;

import com.solrafen.flightplanner.data.AirportDataManager;

public class RoutePlanner {

    // Calculate distance between two points (flat world coordinates)
    public static double calculateDistance(AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to) {
        int dx = to.x - from.x;
        int dz = to.z - from.z;
        // Casting to double before multiplying keeps the squares from overflowing int. For
        // example, (0,0) to (3,4) gives 5.0.
        return Math.sqrt((double) dx * dx + (double) dz * dz);
    }

    // Calculate heading direction in 8-direction format
    public static String calculateDirection(AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to) {
        // Z is negated, so travel toward negative Z reads as North. For example, (0,0) to (0,-10)
        // gives atan2(10, 0) = 90°, which is North.
        double angle = Math.toDegrees(Math.atan2(from.z - to.z, to.x - from.x));
        // Moves the (-180, 180] range into [0, 360), so each 45° sector becomes a plain range
        // test.
        angle = (angle + 360) % 360;

        if (angle >= 337.5 || angle < 22.5) return "East";
        if (angle >= 22.5 && angle < 67.5) return "Northeast";
        if (angle >= 67.5 && angle < 112.5) return "North";
        if (angle >= 112.5 && angle < 157.5) return "Northwest";
        if (angle >= 157.5 && angle < 202.5) return "West";
        if (angle >= 202.5 && angle < 247.5) return "Southwest";
        if (angle >= 247.5 && angle < 292.5) return "South";
        return "Southeast";
    }

    // Estimate travel time based on speed (blocks/second)
    public static int estimateTime(double distance, double speedMetersPerSecond) {
        // The int cast truncates toward zero: 100 blocks at 7.5 per second gives 13.
        return (int)(distance / speedMetersPerSecond);
    }
}
