package com.dalneto.unrealcore.been.player.camera;

import com.dalneto.unrealcore.been.player.type.FreeCameraType;

/**
 * Hand-written accessors replace the Lombok annotations the sibling classes use; a new field needs
 * its getter, setter and a toString entry added by hand.
 */
public class FreeCameraBeen {
    /**
     * Fields are public and also have accessors, so they can be changed directly without going
     * through a setter.
     */
    public FreeCameraType.FlightMode flightMode = FreeCameraType.FlightMode.DEFAULT;            // Type of flight mode
    public double horizontalSpeed = 1.0;                // Initial flight speed for horizontal
    public double verticalSpeed = 1.0;                // Initial flight speed for vertical

    public boolean ignoreTransparent = true;             // Ignore blocks marked as transparent when checking collision
    public boolean ignoreOpenable = true;                // Ignore blocks marked as openable when checking collision

    /**
     * Defaults to true, which turns off collision checking regardless of the two finer ignore
     * flags above.
     */
    public boolean ignoreAll = true;                     // Ignore all collision checking
    /**
     * ignoreAll and alwaysCheck can both be set to true; this class does not resolve the conflict.
     */
    public boolean alwaysCheck = false;                  // Always perform collision checking

    public FreeCameraType.Perspective perspective = FreeCameraType.Perspective.THIRD_PERSON;        // Type of perspective
    public boolean showPlayer = true;                    // Render elements of the player model
    public boolean showHand = false;                     // Render the player's hand and the item the player is holding
    public boolean fullBright = true;                    // Enable full brightness for rendering
    public boolean showSubmersion = false;               // Render water and lava overlay effects for when eyes are in these cases
    public boolean disableOnDamage = false;              // Disable FreeCam when the player takes damage
    public boolean freezePlayer = false;                 // Freeze the player
    public boolean allowInteract = true;                 // Allow interactions (clicking, breaking, placing, etc.) to be executed

    public FreeCameraType.InteractionMode interactionMode = FreeCameraType.InteractionMode.PLAYER;         // Mode to use for interactions
    public boolean notifyFreecam = false;                // Players see a chat notification when a player enables freecam / disables it
    public boolean notifyTripod = false;                 // Players see a chat notification when a tripod is placed / removed

    /**
     * Both control modes share one enum type, so any ControlMode value is valid for rotation and
     * movement alike.
     */
    public FreeCameraType.ControlMode viewControl = FreeCameraType.ControlMode.CAMERA;          // Type of mode to use for rotation
    public FreeCameraType.ControlMode mobileControl = FreeCameraType.ControlMode.CAMERA;        // Type of mode to use for movement


    public FreeCameraType.FlightMode getFlightMode() {
        return this.flightMode;
    }

    public double getHorizontalSpeed() {
        return this.horizontalSpeed;
    }

    public double getVerticalSpeed() {
        return this.verticalSpeed;
    }

    public boolean isIgnoreTransparent() {
        return this.ignoreTransparent;
    }

    public boolean isIgnoreOpenable() {
        return this.ignoreOpenable;
    }

    public boolean isIgnoreAll() {
        return this.ignoreAll;
    }

    public boolean isAlwaysCheck() {
        return this.alwaysCheck;
    }

    public FreeCameraType.Perspective getPerspective() {
        return this.perspective;
    }

    public boolean isShowPlayer() {
        return this.showPlayer;
    }

    public boolean isShowHand() {
        return this.showHand;
    }

    public boolean isFullBright() {
        return this.fullBright;
    }

    public boolean isShowSubmersion() {
        return this.showSubmersion;
    }

    public boolean isDisableOnDamage() {
        return this.disableOnDamage;
    }

    public boolean isFreezePlayer() {
        return this.freezePlayer;
    }

    public boolean isAllowInteract() {
        return this.allowInteract;
    }

    public FreeCameraType.InteractionMode getInteractionMode() {
        return this.interactionMode;
    }

    public boolean isNotifyFreecam() {
        return this.notifyFreecam;
    }

    public boolean isNotifyTripod() {
        return this.notifyTripod;
    }

    public FreeCameraType.ControlMode getViewControl() {
        return this.viewControl;
    }

    public FreeCameraType.ControlMode getMobileControl() {
        return this.mobileControl;
    }

    public void setFlightMode(FreeCameraType.FlightMode flightMode) {
        this.flightMode = flightMode;
    }

    public void setHorizontalSpeed(double horizontalSpeed) {
        this.horizontalSpeed = horizontalSpeed;
    }

    public void setVerticalSpeed(double verticalSpeed) {
        this.verticalSpeed = verticalSpeed;
    }

    public void setIgnoreTransparent(boolean ignoreTransparent) {
        this.ignoreTransparent = ignoreTransparent;
    }

    public void setIgnoreOpenable(boolean ignoreOpenable) {
        this.ignoreOpenable = ignoreOpenable;
    }

    public void setIgnoreAll(boolean ignoreAll) {
        this.ignoreAll = ignoreAll;
    }

    public void setAlwaysCheck(boolean alwaysCheck) {
        this.alwaysCheck = alwaysCheck;
    }

    public void setPerspective(FreeCameraType.Perspective perspective) {
        this.perspective = perspective;
    }

    public void setShowPlayer(boolean showPlayer) {
        this.showPlayer = showPlayer;
    }

    public void setShowHand(boolean showHand) {
        this.showHand = showHand;
    }

    public void setFullBright(boolean fullBright) {
        this.fullBright = fullBright;
    }

    public void setShowSubmersion(boolean showSubmersion) {
        this.showSubmersion = showSubmersion;
    }

    public void setDisableOnDamage(boolean disableOnDamage) {
        this.disableOnDamage = disableOnDamage;
    }

    public void setFreezePlayer(boolean freezePlayer) {
        this.freezePlayer = freezePlayer;
    }

    public void setAllowInteract(boolean allowInteract) {
        this.allowInteract = allowInteract;
    }

    public void setInteractionMode(FreeCameraType.InteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setNotifyFreecam(boolean notifyFreecam) {
        this.notifyFreecam = notifyFreecam;
    }

    public void setNotifyTripod(boolean notifyTripod) {
        this.notifyTripod = notifyTripod;
    }

    public void setViewControl(FreeCameraType.ControlMode viewControl) {
        this.viewControl = viewControl;
    }

    public void setMobileControl(FreeCameraType.ControlMode mobileControl) {
        this.mobileControl = mobileControl;
    }

    @Override
    public String toString() {
        // Output mirrors the Lombok @ToString format of the sibling classes, so logs look the
        // same; keep field order and names in sync with the fields.
        return "FreeCameraBeen(flightMode=" + this.getFlightMode() + ", horizontalSpeed=" + this.getHorizontalSpeed() + ", verticalSpeed=" + this.getVerticalSpeed() + ", ignoreTransparent=" + this.isIgnoreTransparent() + ", ignoreOpenable=" + this.isIgnoreOpenable() + ", ignoreAll=" + this.isIgnoreAll() + ", alwaysCheck=" + this.isAlwaysCheck() + ", perspective=" + this.getPerspective() + ", showPlayer=" + this.isShowPlayer() + ", showHand=" + this.isShowHand() + ", fullBright=" + this.isFullBright() + ", showSubmersion=" + this.isShowSubmersion() + ", disableOnDamage=" + this.isDisableOnDamage() + ", freezePlayer=" + this.isFreezePlayer() + ", allowInteract=" + this.isAllowInteract() + ", interactionMode=" + this.getInteractionMode() + ", notifyFreecam=" + this.isNotifyFreecam() + ", notifyTripod=" + this.isNotifyTripod() + ", viewControl=" + this.getViewControl() + ", mobileControl=" + this.getMobileControl() + ")";
    }
}
