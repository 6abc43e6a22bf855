package net.fennonor.cranium.screen.custom;

import net.fennonor.cranium.screen.ModScreenHandlers;
import net.fennonor.cranium.util.ICraniumPlayerInt;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * Slot order is fixed: handler slots 0-40 are the skull's container in its own index order (0-3
 * armor, 4 offhand, 5-40 storage), and 41-81 are the player's. Shift-click relies on the 41
 * boundary.
 */
public class CraniumSkullScreenHandler extends class_1703
{
   private final class_1263 inventory;
   private String savedUsername = ""; // by default
   
   
   public String getSavedUsername() {
        return savedUsername;
    }
    
    public class_1263 getInventory() {
        return inventory;
    }
   
   public void setSavedUsername(String username) {
	    this.savedUsername = username;
	}
   
    public CraniumSkullScreenHandler(int syncId, class_1661 playerInventory)
    {
        // 41 container slots: 4 armor + 1 offhand + 36 storage (5..40).
        this(syncId, playerInventory, new class_1277(41));
        
        // If the owner does not implement the interface, the name stays "". An empty name becomes
        // "Steve".
        if (playerInventory.field_7546 instanceof ICraniumPlayerInt playerInt)
        {
            if (playerInt.getLastInteractedCranium().getPlayerUsername() != null && !playerInt.getLastInteractedCranium().getPlayerUsername().isEmpty()) 
            {
                this.setSavedUsername(playerInt.getLastInteractedCranium().getPlayerUsername());
            } else 
            {
                this.setSavedUsername("Steve");
            }
        }
    }
    
    public CraniumSkullScreenHandler (int syncId, class_1661 playerInventory, class_1263 inventory)
    {
        super(ModScreenHandlers.CRANIUM_SKULL_SCREEN_HANDLER, syncId);
        
        // The slots below index up to 40, so the container must hold 41.
        method_17359(inventory, 41);
        
        this.inventory = inventory;
        
         // Open the inventory for the player
        inventory.method_5435(playerInventory.field_7546);
        // loop initialises cranium skull armor slots
        for (int i = 0; i < 4; i++)
        {
            // A final copy, so the anonymous slot can capture it.
            final int armorIndex = i;
            
            // Skull armor runs head, chest, legs, feet from top (y 48) to bottom (y 102).
            class_1304[] INDEX_TO_SLOT = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
            class_1304 targetSlotType = INDEX_TO_SLOT[armorIndex];
            
            this.method_7621(new class_1735(inventory, armorIndex, -46, 48 + i*18) 
            {
                @Override
                public boolean method_7680(class_1799 stack) 
                {
                    if (stack.method_7909() instanceof class_1738 armorItem) 
                    {
                        return armorItem.method_7685() == targetSlotType;
                    }
                    // Besides armor of the matching type, only the chest slot (index 1) accepts
                    // one extra item.
                    return (armorIndex == 1 && stack.method_31574(class_1802.field_8833));
                }
            });
        }
        
        this.method_7621(new class_1735(inventory, 4, 23, 102)); // Offhand slot of cranium skull
        
        int entitySlotIndex = 5;
        // below For loop initialises cranium skull inventory
        for (int i = 0; i < 4; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                if (i == 3)
                {
                    // 128 + 3*18 = 182, the same y as the player hotbar.
                    this.method_7621(new class_1735(inventory, entitySlotIndex, -84 + j * 18, 128 + i * 18)); // last row is drawn with an extra gap, like a hotbar
                } else
                {
                    this.method_7621(new class_1735(inventory, entitySlotIndex, -84 + j * 18, 124 + i * 18));
                }
                entitySlotIndex++;
            }
        }
        
        // loop below initialises player armor slots
        // Armor Slots
        for (int i = 0; i < 4; i++)
        {
            int armorIndex = i;

            // Player indices 36..39 run feet to head. Drawing at 102 - i*18 puts slot 39 (head) on
            // top at y 48.
            class_1304[] INDEX_TO_SLOT = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};
            class_1304 targetSlotType = INDEX_TO_SLOT[armorIndex];

            this.method_7621(new class_1735(playerInventory, i+36, 138, 102 - i * 18)
            {
                @Override
                public boolean method_7680(class_1799 stack) 
                {
                    if (stack.method_7909() instanceof class_1738 armorItem) 
                    {
                        return armorItem.method_7685() == targetSlotType;
                    }
                    return (armorIndex == 2 && stack.method_31574(class_1802.field_8833));
                }
            });
        }
         // Offhand slot
        this.method_7621(new class_1735(playerInventory, 40, 207, 102));
        
        // 3 player inventory rows
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                this.method_7621(new class_1735(playerInventory, j + i*9 + 9, 100 + j * 18, 124 + i * 18));
            }
        }
         // Player Hotbar
       for (int i = 0; i < 9; i++)
       {
           this.method_7621(new class_1735(playerInventory, i, 100 + i * 18, 182));
       }
   }
    
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Button id 1000 moves everything from the skull to the player.
        if (id == 1000) {
            class_1661 playerInventory = player.method_31548();

            // Loop through the cranium skull's inventory and try to move items to player inventory
            for (int i = 0; i < 41; i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) {
                    int targetSlot = -1;

                    // Map cranium slots (0-40) to matching player slots
                    if (i >= 0 && i <= 3) {
                        // Armor slots (0-3) -> Player armor slots (36-39)
                        targetSlot = 39 - i;
                    } else if (i == 4) {
                        // Offhand slot (4) -> Player offhand slot (40)
                        targetSlot = 40;
                    } else if  (i >= 5 && i <= 31) {  // main rows (5-31) -> player main rows (9-35)
                        targetSlot = i + 4;
                    } else if (i >= 32 && i <= 40) {
                        // The last storage row (32..40) goes to the player hotbar: 32 goes to 0,
                        // 40 to 8.
                        targetSlot = i - 32; // hotbar slots in cranium skull's inventory
                    }

                    // If the mapped slot is empty in the player's inventory, move the item
                    if (targetSlot != -1 && playerInventory.method_5438(targetSlot).method_7960()) {
                        playerInventory.method_5447(targetSlot, stack.method_7972());
                        inventory.method_5447(i, class_1799.field_8037);
                    } else {
                        // If no manual slot is available, try to add it to the next available slot
                        targetSlot = playerInventory.method_7376();
                        if (targetSlot != -1) {
                            playerInventory.method_5447(targetSlot, stack.method_7972());
                            inventory.method_5447(i, class_1799.field_8037);
                        } else {
                            // Stop when the player's inventory is full
                            break;
                        }
                    }
                }
            }
         	// Sync inventory after transferring items
            this.method_7623();
            return true;
        }
        return super.method_7604(player, id);
    }
   
   
   @Override // method which moves player's items between slots
   public class_1799 method_7601(class_1657 player, int invSlot)
   {
       class_1799 newStack = class_1799.field_8037; // create variable which we will return
       class_1735 slot = this.field_7761.get(invSlot); // get current slot which player is interacting with
       // check if slot has items in it
       if (slot != null && slot.method_7681())
       {
           class_1799 originalStack = slot.method_7677(); // get current item stack from current slot
           // save current item stack in variable, which we will return 
           newStack = originalStack.method_7972();
            // if we moved from our's cranium inventory
           if (invSlot < 41)
           {
               //  try to insert items from opened in our's cranium skull inventory GUI to player's inventory
               if (!this.method_7616(originalStack, 41, this.field_7761.size(), true)) return class_1799.field_8037;
           } else
           {   // if we moved from our's player's inventory, try to insert items into our's cranium skull's inventory
               // Shift-clicking from the player fills only storage 5..40, never the skull's armor
               // or offhand.
               if (!this.method_7616(originalStack, 5, 41, false)) return class_1799.field_8037;
           }
            // check if after we moved an item stack from player's inventory/our's cranium skull inventory, slot is empty
           if (originalStack.method_7960())
           {
                 // clear slot
               slot.method_53512(class_1799.field_8037);
           } else
           {
                 // else - update slot's using callbacks
               slot.method_7668();
           }
       }
        // return new item stack
       return newStack;
   }
   
   @Override
   public boolean method_7597(class_1657 player)
   {
       return this.inventory.method_5443(player); // check if player can still use this handler
   }
}
