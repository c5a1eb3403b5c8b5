// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader, answered by net.fabricmc.loader.impl.Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.Loader;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Loader.get();
    }

    /** True for the id or a "provides" alias of any fabric.mod.json found on the classpath. */
    boolean isModLoaded(String id);

    /** config/ under the run folder. */
    Path getConfigDir();

    /** The run folder. */
    Path getGameDir();

    /** A new instance of each class named under this entrypoint key, through the mod class loader. */
    <T> List<T> getEntrypoints(String key, Class<T> type);
}
