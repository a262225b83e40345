// Stand-in for Forge's RegisterGuiOverlaysEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Offers no register methods, unlike Forge's.
 */
public class RegisterGuiOverlaysEvent extends Event {
}
