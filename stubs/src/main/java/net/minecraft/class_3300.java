// Stand-in for Minecraft's ResourceManager (intermediary class_3300): the files of one pack type ("assets" or
// "data") found on the classpath, in folders and in jars.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final String type;

    public class_3300(String type) {
        this.type = type;
    }

    /** Every resource under <type>/<namespace>/<startingPath>/, keyed by namespace and path from the namespace. */
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>();
        try {
            // Roots come only from the context class loader, in its order, not from a list of
            // enabled packs.
            Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(type);
            while (roots.hasMoreElements()) {
                Path root = pathOf(roots.nextElement());
                if (root == null) continue;
                try (Stream<Path> namespaces = Files.list(root)) {
                    for (Path namespace : (Iterable<Path>) namespaces::iterator) {
                        Path start = namespace.resolve(startingPath);
                        if (!Files.isDirectory(start)) continue;
                        try (Stream<Path> files = Files.walk(start)) {
                            files.filter(Files::isRegularFile).forEach(file -> {
                                String path = namespace.relativize(file).toString().replace('\\', '/');
                                class_2960 id = class_2960.method_60655(namespace.getFileName().toString().replace("/", ""), path);
                                // On a duplicate id the first root found wins; in Minecraft a
                                // higher pack overrides lower ones.
                                if (allowedPathPredicate.test(id)) found.putIfAbsent(id, new class_3298(file));
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** A classpath URL as a path, opening the jar it is in when it is in one. */
    static Path pathOf(URL url) throws IOException {
        try {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                FileSystem fs;
                try {
                    fs = FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    fs = FileSystems.getFileSystem(uri);
                }
                return fs.provider().getPath(uri);
            }
            return uri.getScheme().equals("file") ? Path.of(uri) : null;
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
