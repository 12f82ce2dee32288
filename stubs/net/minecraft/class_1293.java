package net.minecraft;

// Stand-in for Minecraft's StatusEffectInstance.
public class class_1293 {
    final class_1291 type;
    final int amplifier;
    int duration;

    /**
     * The last three flags are ignored here, while Minecraft stores them on the instance.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int method_5578() { return amplifier; }

    public String toString() { return class_7923.field_41174.method_10221(type) + " level " + (amplifier + 1) + " " + duration / 20.0 + "s"; }
}
