// Stand-in for Forge's RenderGuiOverlayEvent.Post: the HUD of one frame is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    /**
     * Forge posts one per overlay.
     */
    public static class Post extends RenderGuiOverlayEvent {
        private final PoseStack poseStack;

        public Post(PoseStack poseStack) {
            this.poseStack = poseStack;
        }

        public PoseStack getPoseStack() {
            return poseStack;
        }
    }
}
