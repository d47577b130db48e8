// Stand-in for Minecraft.
package net.minecraft.entity.merchant.villager;

public class VillagerProfession {
    public static final VillagerProfession field_221155_e = new VillagerProfession();
}
