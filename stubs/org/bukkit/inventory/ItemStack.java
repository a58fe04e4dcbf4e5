// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * getItemMeta always returns a blank meta, ignoring any meta already set.
 */
public class ItemStack {
	String item;
	ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		item = amount + " " + type + ":" + damage;
	}

	public ItemMeta getItemMeta() {
		return new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return item + " " + meta;
	}
}
