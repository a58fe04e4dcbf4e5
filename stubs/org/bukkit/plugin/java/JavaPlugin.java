// Bukkit stand-in
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/**
 * Runs the plugin from the console: each argument "name" fires item-consume handlers for that
 * player, and "name/command" runs a command listed in plugin.yml; saving config does nothing,
 * unlike Bukkit.
 */
public class JavaPlugin {
	Config config = new Config();
	Listener listener;

	public class Config extends Properties {
		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {}

		public boolean getBoolean(String path) {
			return Boolean.parseBoolean("" + get(path));
		}

		public void set(String path, Object value) {
			put(path, value);
		}
	}

	public Config getConfig() {
		return config;
	}

	public void saveDefaultConfig() {}

	public void saveConfig() {}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public static void main(String[] args) throws Exception {
		Properties description = new Properties();
		description.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.config.load(ClassLoader.getSystemResourceAsStream("config.yml"));
		plugin.onEnable();
		for(String arg : args) {
			String[] words = arg.split("/");
			Player player = () -> words[0];
			if(words.length == 1) {
				for(Method method : plugin.listener.getClass().getMethods()) {
					if(method.getParameterCount() == 1 && method.getParameterTypes()[0] == PlayerItemConsumeEvent.class) {
						method.invoke(plugin.listener, (PlayerItemConsumeEvent) () -> player);
					}
				}
			} else if(description.containsKey(words[1])) {
				// An empty name sends the command as the console, printing replies.
				plugin.onCommand(words[0].isEmpty() ? System.out::println : player, () -> words[1], words[1], new String[0]);
			}
		}
		plugin.onDisable();
	}
}
