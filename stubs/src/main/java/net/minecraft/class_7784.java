// Stand-in for Minecraft's DataOutput (intermediary class_7784): the output folder of a data generator, with the path
// resolvers under data/ and assets/.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path field_40597;

    public class_7784(Path path) {
        this.field_40597 = path;
    }

    public Path method_45971() {
        return field_40597;
    }

    public class_7489 method_45973(class_7490 outputType, String directoryName) {
        return new class_7489(field_40597.resolve(outputType.field_39370), directoryName);
    }

    /** The folder of a data-driven registry's entries: data/<namespace>/<registry path>/. */
    public class_7489 method_60917(class_5321<? extends class_2378<?>> registryRef) {
        return method_45973(class_7490.field_39367, registryRef.method_29177().method_12832());
    }

    /** The folder of a registry's tags: data/<namespace>/tags/<registry path>/. */
    public class_7489 method_60918(class_5321<? extends class_2378<?>> registryRef) {
        return method_45973(class_7490.field_39367, "tags/" + registryRef.method_29177().method_12832());
    }

    public static class class_7489 {
        private final Path field_39365;
        private final String field_39366;

        class_7489(Path rootPath, String directoryName) {
            this.field_39365 = rootPath;
            this.field_39366 = directoryName;
        }

        /** <root>/<namespace>/<directory>/<path>.json */
        public Path method_44107(class_2960 id) {
            return field_39365.resolve(id.method_12836()).resolve(field_39366).resolve(id.method_12832() + ".json");
        }
    }

    public enum class_7490 {
        field_39367("data"),
        RESOURCE_PACK("assets");

        final String field_39370;

        class_7490(String path) {
            this.field_39370 = path;
        }
    }
}
