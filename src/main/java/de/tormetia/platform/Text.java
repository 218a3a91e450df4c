package de.tormetia.platform;

import net.minecraft.network.chat.Component;

/** Chat-Text; der Client zeigt die §-Codes als Farben. */
public final class Text {

    public static Component parse(String text) { return Component.literal(text); }
}
