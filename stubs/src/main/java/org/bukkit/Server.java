// Stand-in for Paper's server: keeps the plugin manager and the recipes plugins add.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<Object> recipes = new ArrayList<>();

    public PluginManager getPluginManager() { return pluginManager; }

    public void addRecipe(Object recipe) { recipes.add(recipe); }
}
