// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Component implements FormattedText {
    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    // Nothing is drawn in the stand-in, so the style is not kept.
    public Component withStyle(ChatFormatting style) {
        return this;
    }

    /**
     * Copies the sibling's text now; Minecraft keeps the sibling itself.
     */
    public Component append(Component sibling) {
        text += sibling.getString();
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
