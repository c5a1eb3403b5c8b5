// Stand-in for Fabric Loader's launcher: boots the loader (mixins applied), runs the main and client entrypoints, then
// hands over to the host stand-in, net.minecraft.server.Main, loaded through the mod class loader.
// Arguments: [--run-dir DIR] [--datagen OUTPUT_DIR]
package net.fabricmc.loader.impl.launch;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.Loader;

public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        Path runDir = Path.of("run");
        List<String> hostArgs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--run-dir") && i + 1 < args.length) runDir = Path.of(args[++i]);
            else hostArgs.add(args[i]);
        }
        Loader loader = Loader.boot(runDir);
        loader.runEntrypoints();
        Class<?> host = Class.forName("net.minecraft.server.Main", true, loader.getClassLoader());
        host.getMethod("main", String[].class).invoke(null, (Object) hostArgs.toArray(new String[0]));
    }
}
