// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    /**
     * Accepts any text, unlike Minecraft, which gives null for invalid characters.
     */
    public static Identifier tryParse(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? withDefaultNamespace(text) : new Identifier(text.substring(0, colon), text.substring(colon + 1));
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
