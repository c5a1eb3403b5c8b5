// Stand-in for Minecraft's start: the host's part of a run, after the loader has run the mod's entrypoints.
package net.minecraft.server;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        System.out.println("[host] the mod is loaded; no world is stood in for yet");
    }
}
