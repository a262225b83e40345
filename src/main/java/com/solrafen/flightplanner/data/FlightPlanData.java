/*
 * Holds one flight plan as immutable values and keeps a single static slot for the current plan.
 * set and clear replace or empty that slot, get returns it, and hasActiveFlight reports whether it
 * is non-null. FlightHUDOverlay reads the slot on each render.
 */
package com.solrafen.flightplanner.data;

public class FlightPlanData {

    /**
     * Only one plan is held at a time. get returns null when the slot is empty, so check
     * hasActiveFlight before calling it.
     */
    private static FlightPlanData currentPlan = null;

    private final String flightID;
    private final String departure;
    private final String arrival;
    private final int distance;
    private final int eta;

    public FlightPlanData(String flightID, String departure, String arrival, int distance, int eta) {
        this.flightID = flightID;
        this.departure = departure;
        this.arrival = arrival;
        this.distance = distance;
        this.eta = eta;
    }

    public static void set(FlightPlanData data) {
        currentPlan = data;
    }

    public static FlightPlanData get() {
        return currentPlan;
    }

    public static boolean hasActiveFlight() {
        return currentPlan != null;
    }

    public static void clear() {
        currentPlan = null;
    }

    public String getFlightID() {
        return flightID;
    }

    public String getDeparture() {
        return departure;
    }

    public String getArrival() {
        return arrival;
    }

    public int getDistance() {
        return distance;
    }

    public int getEta() {
        return eta;
    }
}
