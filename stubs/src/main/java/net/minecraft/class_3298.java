// Stand-in for Minecraft's Resource (intermediary class_3298): one file of a pack.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3298 {
    /**
     * Only a path; Minecraft's Resource also carries its pack and metadata.
     */
    private final Path path;

    class_3298(Path path) {
        this.path = path;
    }

    public InputStream method_14482() throws IOException {
        return Files.newInputStream(path);
    }

    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(path, StandardCharsets.UTF_8);
    }
}
