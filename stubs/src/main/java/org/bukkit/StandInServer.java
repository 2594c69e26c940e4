// Stand-in for a Bukkit server: loads, enables and disables plugins and keeps service registrations.
package org.bukkit;

import com.loohp.interactivechatdiscordsrvaddon.InteractiveChatDiscordSrvAddon;
import github.scarsz.discordsrv.DiscordSRV;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import net.milkbowl.vault.Vault;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ServicesManager {
    private final LinkedHashMap<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
    private String version;

    public static StandInServer start(String version, File pluginsFolder, JavaPlugin... plugins) throws Exception {
        StandInServer server = new StandInServer();
        server.version = version + "-R0.1-SNAPSHOT";
        Properties pluginYml = new Properties();
        // Reads plugin.yml as Java properties, where ':' splits simple key: value lines; Bukkit
        // parses it as YAML.
        pluginYml.load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        for (JavaPlugin plugin : plugins) {
            server.plugins.put(plugin.getClass().getSimpleName(), plugin);
        }
        // The plugins given are enabled in argument order and the main class last; Bukkit orders
        // enabling by the depend and softdepend lists in plugin.yml.
        server.plugins.put(pluginYml.getProperty("name"), (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getConstructor().newInstance());
        server.plugins.forEach((name, plugin) -> plugin.init(server, name, new File(pluginsFolder, name)));
        server.plugins.values().forEach(plugin -> plugin.setEnabled(true));
        return server;
    }

    public void stop() {
        plugins.sequencedValues().reversed().forEach(this::disablePlugin);
    }

    public String getBukkitVersion() {
        return version;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ServicesManager getServicesManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }

    public <T> void register(Class<T> service, T provider) {
        services.put(service, new RegisteredServiceProvider<>(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) services.get(service);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? args[0] : "1.21.11", new File("plugins"),
                new Vault(false, "dollars"), new DiscordSRV(), new InteractiveChatDiscordSrvAddon());
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine() && !input.nextLine().trim().equals("stop")) {
        }
        server.stop();
    }
}
