/*
 * Tracks how many items each player consumes and, while the config flag poopEnabled is true,
 * periodically plays a dirt step effect, drops a named item at the player and resets their count.
 * On enable, config defaults are copied and saved before the listener is registered. The
 * togglepoop command flips that flag and saves it, so it persists across restarts.
 */
package tld.example.cubysplugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Counts consumptions per player name since the last drop; entries are overwritten but never
	 * removed.
	 */
	HashMap<String, Integer> eat = new HashMap<String, Integer>();
	
	@Override
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		registerEvents();
	}
	
	private void registerEvents() {
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {}
	
	@EventHandler
	public void onPlayerConsume(PlayerItemConsumeEvent e) {
		Player player = e.getPlayer();
		Boolean poopEnabled = getConfig().getBoolean("poopEnabled");
		// Trace: first consume finds null and stores 0, then 0→1, 1→2, and the next consume sees
		// 2, so it drops and resets; after that it drops on every third consume.
		if(!(eat.get(player.getName()) == null) && poopEnabled) {
			if(eat.get(player.getName()) >= 2) {
				player.sendMessage(ChatColor.GOLD + "You defecated.");
				
				//Play dirt sound effect and drop "feces"
				player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, Material.SOIL);
				player.getWorld().dropItemNaturally(player.getLocation(), feces());
				
				eat.put(player.getName(), 0);
			} else {
				eat.put(player.getName(), eat.get(player.getName()) + 1);
			}
		} else {
			// Reached on a player's first consume or while disabled, so disabling wipes everyone's
			// progress.
			eat.put(player.getName(), 0);
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(command.getName().equalsIgnoreCase("togglepoop")) {
				Boolean poopEnabled = getConfig().getBoolean("poopEnabled");
				
				//Switch poopEnabled to true
				if(poopEnabled == false) {
					getConfig().set("poopEnabled", true);
					saveConfig();
					// Re-reads the stored value so the message reports what was actually saved.
					poopEnabled = getConfig().getBoolean("poopEnabled");
					player.sendMessage(ChatColor.GOLD + "Pooping is set to " + ChatColor.GREEN + poopEnabled + ChatColor.GOLD + ".");
				} else {
					getConfig().set("poopEnabled", false);
					saveConfig();
					poopEnabled = getConfig().getBoolean("poopEnabled");
					player.sendMessage(ChatColor.GOLD + "Pooping is set to " + ChatColor.RED + poopEnabled + ChatColor.GOLD + ".");
				}
			}
		}
		// Returning true even for non-players or other commands suppresses Bukkit's usage message.
		return true;
	}
	
	private ItemStack feces() {
		// One ink sack with data value 3, renamed and given lore below.
		ItemStack item = new ItemStack(Material.INK_SACK, 1, (short) 3);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("Feces");
		List<String> lore = new ArrayList<String>();
		lore.add("You ate this...");
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		return item;
	}
}
