/*
 * Draws a custom client HUD: when the RPG health bar setting is on, three stacked 182-pixel bars
 * (health with absorption, food with saturation, and souls) above the bottom edge, and when both
 * the stats panel setting and ModKeyBindings.isVisible are on, a translucent panel of combat
 * attributes in the top-left corner. onHudRender, the HudRenderCallback entry point, passes the
 * client's current player to renderCustomHud. That method reads everything it shows from the
 * player and the config on each call and keeps no state of its own. Blending is enabled at the
 * start and disabled at the end. Every scaled or shifted draw sits between a matrix push and pop
 * so its transform does not leak into later draws.
 */
package net.calmetor.dungeons_essence.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9779;
import net.calmetor.dungeons_essence.config.ModConfigs;
import net.calmetor.dungeons_essence.util.ModAttributes;
import net.calmetor.dungeons_essence.util.SoulDataHandler;

/**
 * Only exists on the client side, since it reads the client instance and draws with its font and
 * render system.
 */
@Environment(EnvType.CLIENT)
public class SoulHudOverlay implements HudRenderCallback {

    /**
     * The background is drawn as a GUI sprite with method_52706 and reused behind all three bars.
     * The four fill textures below are each sampled by method_25290 as whole 182x5 images, using
     * explicit u offsets.
     */
    private static final class_2960 EXPERIENCE_BAR_BACKGROUND_TEXTURE = class_2960.method_60656("hud/experience_bar_background");
    private static final class_2960 SOUL_BAR_PROGRESS_TEXTURE = class_2960.method_60655("dungeons_essence", "textures/gui/soul_bar_progress.png");
    private static final class_2960 HEALTH_BAR_TEXTURE = class_2960.method_60655("dungeons_essence", "textures/gui/health_bar.png");
    private static final class_2960 HUNGER_BAR_TEXTURE = class_2960.method_60655("dungeons_essence", "textures/gui/hunger_bar_progress.png");
    private static final class_2960 ABSORPTION_BAR_TEXTURE = class_2960.method_60655("dungeons_essence", "textures/gui/absorption_bar_progress.png");

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        // The tick counter is not used; the player comes from the client instance and may be null,
        // which renderCustomHud checks.
        renderCustomHud(drawContext, class_310.method_1551().field_1724);
    }

    public static void renderCustomHud(class_332 drawContext, class_1657 player) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn, and blending is never touched, when there is no player or when either
        // of the two player checks holds.
        if (player == null || player.method_7325() || player.method_7337()) return;

        // The window's width and height are read every frame, so the layout follows resizes.
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // Paired with disableBlend at the end of the method; every return after this point reaches
        // that call.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Variáveis Globais de UI
        float textScale = 0.6f;
        // 182 by 5 pixels is the size of every bar and the texture size passed to each fill draw.
        int barWidth = 182;
        int barHeight = 5;
        // Left edge of the bars: 91 is half of 182, which centres the bars. With a width of 427
        // the bars start at x = 213 − 91 = 122.
        int centerX = width / 2 - 91;

        // 1. ORGANIZAÇÃO COMPACTA (Clean Top-Down Layout)
        if (ModConfigs.get().enableRpgHealthBar) {
            // A vida é a barra base de agrupamento ("Corpo")
            int baseY = height - 44;
            // When the first player value is below the second, the whole group moves up 10 pixels
            // to make room below it.
            if (player.method_5669() < player.method_5748()) {
                baseY -= 10;
            }

            // Bars stack upward 8 pixels apart. With a height of 240 and no shift, health sits at
            // y 196, hunger at 188 and souls at 180.
            int hpY = baseY;
            int hungerY = hpY - 8;
            int soulY = hungerY - 8;

            // ==========================================
            // BARRA DE VIDA & ESCUDOS (Com Overflow)
            // ==========================================
            float currentHealth = player.method_6032();
            float maxHealth = player.method_6063();
            float absorption = player.method_6067();

            // Width comes from the health ratio and is truncated, then clamped so health above the
            // maximum cannot overrun the bar. For example, 15 of 20 gives 136 pixels.
            int hpFillWidth = (int) ((currentHealth / maxHealth) * barWidth);
            hpFillWidth = Math.min(hpFillWidth, barWidth);
            
            // Absorption is measured on the same scale as max health and is not clamped here; the
            // overflow branch below limits it.
            int absFillWidth = (int) ((absorption / maxHealth) * barWidth);
            
            drawContext.method_52706(EXPERIENCE_BAR_BACKGROUND_TEXTURE, centerX, hpY, barWidth, barHeight);

            if (hpFillWidth > 0) {
                drawContext.method_25290(HEALTH_BAR_TEXTURE, centerX, hpY, 0, 0, hpFillWidth, barHeight, barWidth, barHeight);
            }
            
            if (absFillWidth > 0) {
                // Absorption first fills the empty part of the bar right after the health fill,
                // taking the texture from the same u so the image lines up.
                int spaceLeft = barWidth - hpFillWidth;
                int normalAbsWidth = Math.min(absFillWidth, spaceLeft);
                if (normalAbsWidth > 0) {
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + hpFillWidth, hpY, hpFillWidth, 0, normalAbsWidth, barHeight, barWidth, barHeight);
                }
                // Whatever does not fit is drawn over the right end of the bar, covering health.
                // At 20/20 health with 4 absorption, the 36 pixels go from x offset 146 to 182.
                // The overflow is clamped to the full bar width.
                int overflowAbs = absFillWidth - spaceLeft;
                if (overflowAbs > 0) {
                    overflowAbs = Math.min(overflowAbs, barWidth);
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + barWidth - overflowAbs, hpY, barWidth - overflowAbs, 0, overflowAbs, barHeight, barWidth, barHeight);
                }
            }

            // Values are rounded up and colour codes highlight the bonus. Health 19.5 with 3.2
            // absorption and max 20 reads "20 (+4) / 20" followed by an icon glyph.
            String hText = (int) Math.ceil(currentHealth) + (absorption > 0 ? " §e(+" + (int) Math.ceil(absorption) + ")§f" : "") + " / " + (int) maxHealth + " §f\uE081";

            drawContext.method_51448().method_22903();
            // Centres the text over the bar by subtracting half its scaled width, since the scale
            // is applied after this translation.
            drawContext.method_51448().method_46416(centerX + (barWidth / 2f) - ((client.field_1772.method_1727(hText) * textScale) / 2f), hpY + 0.5f, 0);
            drawContext.method_51448().method_22905(textScale, textScale, 1f);
            drawContext.method_25303(client.field_1772, hText, 0, 0, 0xFFFFFF);
            drawContext.method_51448().method_22909();

            // ==========================================
            // BARRA DE FOME & SATURAÇÃO
            // ==========================================
            float currentFood = player.method_7344().method_7586();
            float currentSaturation = player.method_7344().method_7589();
            // When set, this flag tints the food fill and saturation, and picks a greenish colour
            // for the food text.
            boolean rottenFood = player.method_6059(class_1294.field_5903);

            // Food is scaled against a fixed 20. A value of 14 gives (14/20)·182 = 127 pixels.
            int hungerFillWidth = (int) ((currentFood / 20.0f) * barWidth);
            hungerFillWidth = Math.min(hungerFillWidth, barWidth);
            
            // Saturation uses the same fixed 20 and is left unclamped for the overflow handling
            // below.
            int satFillWidth = (int) ((currentSaturation / 20.0f) * barWidth);
            
            drawContext.method_52706(EXPERIENCE_BAR_BACKGROUND_TEXTURE, centerX, hungerY, barWidth, barHeight);
            // The tint stays active for the hunger fill and the saturation draws and must be reset
            // after them, or every later draw is tinted.
            if (rottenFood) RenderSystem.setShaderColor(0.78f, 0.88f, 0.48f, 1.0f);
            
            if (hungerFillWidth > 0) {
                drawContext.method_25290(HUNGER_BAR_TEXTURE, centerX, hungerY, 0, 0, hungerFillWidth, barHeight, barWidth, barHeight);
            }
            if (satFillWidth > 0) {
                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(0, 0, 10); // Garante que o overflow renderize por cima do background da fome
                // Same split as absorption, but the saturation is drawn with the absorption
                // texture. With food 14 (127 px) and saturation 10 (91 px), 55 pixels fill the gap
                // and the remaining 36 overlay the bar's right end.
                int spaceLeft = barWidth - hungerFillWidth;
                int normalSatWidth = Math.min(satFillWidth, spaceLeft);
                if (normalSatWidth > 0) {
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + hungerFillWidth, hungerY, hungerFillWidth, 0, normalSatWidth, barHeight, barWidth, barHeight);
                }
                int overflowSat = satFillWidth - spaceLeft;
                if (overflowSat > 0) {
                    overflowSat = Math.min(overflowSat, barWidth);
                    int overX = centerX + barWidth - overflowSat;
                    // O excedente da saturação é encaixado no final da barra
                    int overU = barWidth - overflowSat; // Começamos a pegar a textura dourada a partir do fim (U)
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, overX, hungerY, overU, 0, overflowSat, barHeight, barWidth, barHeight);
                }
                drawContext.method_51448().method_22909();
            }
            
            // This pairs with the tint set before the hunger fill.
            if (rottenFood) RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

            // The maximum shown is the literal 20, matching the fill scale above.
            String foodText = (int) Math.ceil(currentFood) + (currentSaturation > 0 ? " §e(+" + (int) Math.ceil(currentSaturation) + ")§f" : "") + " / 20 §f\uE082";
            
            drawContext.method_51448().method_22903();
            // Depth 20 keeps the text in front of the saturation overlay, which is pushed to depth
            // 10. centerX + 91 is the bar's middle.
            drawContext.method_51448().method_46416((centerX + 91f) - ((client.field_1772.method_1727(foodText) * textScale) / 2f), hungerY + 0.5f, 20);
            drawContext.method_51448().method_22905(textScale, textScale, 1f);
            // Text colour follows the same flag as the bar tint.
            drawContext.method_25303(client.field_1772, foodText, 0, 0, rottenFood ? 0xD7E08A : 0xFFFFFF);
            drawContext.method_51448().method_22909();

            // ==========================================
            // BARRA DE SOULS (Topo)
            // ==========================================
            SoulDataHandler soulHandler = (SoulDataHandler) player;
            // The cast throws ClassCastException unless the player implements SoulDataHandler. The
            // bar is skipped only when both the current and the maximum soul counts are zero or
            // less.
            if (soulHandler.getSouls() > 0 || soulHandler.getMaxSouls() > 0) {
                drawContext.method_52706(EXPERIENCE_BAR_BACKGROUND_TEXTURE, centerX, soulY, barWidth, barHeight);
                
                // Float division: with a maximum of 0 and a positive count the ratio is infinite,
                // the cast yields Integer.MAX_VALUE, and the clamp on the next line caps it at
                // 182. Five of 20 souls gives 45 pixels.
                int sFill = (int) (barWidth * ((float) soulHandler.getSouls() / soulHandler.getMaxSouls()));
                if (sFill > 0) {
                    drawContext.method_25290(SOUL_BAR_PROGRESS_TEXTURE, centerX, soulY, 0, 0, Math.min(sFill, barWidth), barHeight, barWidth, barHeight);
                }

                // The soul text is always drawn in a light cyan; the colour code before the glyph
                // resets to white.
                String sText = soulHandler.getSouls() + "/" + soulHandler.getMaxSouls() + "§f \uE06C";
                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(centerX + (barWidth / 2f) - ((client.field_1772.method_1727(sText) * textScale) / 2f), soulY + 0.5f, 0);
                drawContext.method_51448().method_22905(textScale, textScale, 1f);
                drawContext.method_25303(client.field_1772, sText, 0, 0, 0x8AECFF);
                drawContext.method_51448().method_22909();
            }
        }

            // ==========================================
            // 2. PAINEL DE ATRIBUTOS
            // ==========================================
            if (ModConfigs.get().showStatsPanel && ModKeyBindings.isVisible) {
                class_1799 mainHand = player.method_6047();
                // isRanged decides which damage lines appear and whether ranged damage replaces
                // melee damage.
                boolean isRanged = mainHand.method_7909() instanceof net.minecraft.class_1811;
                
                double totalAD = 0;
                
                // Lendo o ataque e isolando o valor base de socos (1.0D)
                double playerTotalMeleeAD = player.method_45325(class_5134.field_23721);
                // Each hand's weapon value comes from the helper below. A weapon with damage
                // modifiers already includes the 1.0 base.
                double mainHandAD = getWeaponAttackDamageContribution(mainHand);
                double offHandAD = getWeaponAttackDamageContribution(player.method_6079());
                
                // The ranged formula needs McdRangedWeapon. A ranged item of another type falls
                // into the melee branch even though isRanged is true.
                if (isRanged && mainHand.method_7909() instanceof net.calmetor.dungeons_essence.util.McdRangedWeapon mcdWeapon) {
                    // Se for arma a distância, pegamos o bônus melee (removendo a base de 1.0) e SOMAMOS ao dano a distância da arma
                    double bonusGenericAD = playerTotalMeleeAD - 1.0;
                    // Only the part of the attack damage attribute above 1.0 is added. With an
                    // attribute of 3.0 and ranged damage 6, the total is 8.
                    totalAD = mcdWeapon.getRangedDamage() + bonusGenericAD;
                } else {
                    // Se for melee/offhand, mostra a arma e adiciona apenas bônus externos
                    // Se a arma não dá dano explícito, mainHandAD fica 0, então assumimos 1.0 (dano base de soco).
                    double displayedMainHand = mainHandAD > 0 ? mainHandAD : 1.0;
                    
                    // Isola fontes de Ataque Base que não fazem parte da sua arma
                    double externalBonusAD = Math.max(0, playerTotalMeleeAD - displayedMainHand);
                    // This equals the larger of the weapon value and the player attribute. A sword
                    // contributing 7 with an attribute of 9 shows 9; with an attribute of 7 it
                    // shows 7.
                    totalAD = displayedMainHand + externalBonusAD;
                }
                
                // The off-hand value is added in full, including its own 1.0 base, in both
                // branches.
                totalAD += offHandAD; 
                double as = player.method_45325(class_5134.field_23723);
                // The attribute is multiplied by 1000 and then truncated when shown, so a value of
                // 0.1 reads 100%.
                double ms = player.method_45325(class_5134.field_23719) * 1000;

                int arm = player.method_6096();
                double mr = player.method_45325(ModAttributes.MAGIC_RESISTANCE);
                double leth = player.method_45325(ModAttributes.LETHALITY);
                // Fractional attributes are turned into percentages here and truncated to whole
                // numbers when displayed.
                double aPen = player.method_45325(ModAttributes.ARMOR_PENETRATION) * 100;
                double mLeth = player.method_45325(ModAttributes.MAGIC_LETHALITY);
                double mPen = player.method_45325(ModAttributes.MAGIC_PENETRATION) * 100;
                
                double critC = player.method_45325(ModAttributes.CRIT_CHANCE) * 100;
                double critD = player.method_45325(ModAttributes.CRIT_DAMAGE);
                double mDmg = player.method_45325(ModAttributes.MAGIC_DAMAGE);
                double tDmg = player.method_45325(ModAttributes.TRUE_DAMAGE);
                
                double regen = player.method_45325(ModAttributes.HEALTH_REGEN);
                double hPow = player.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER) * 100;
                double vamp = player.method_45325(ModAttributes.OMNIVAMP) * 100;
                double lifesteal = player.method_45325(ModAttributes.LIFESTEAL) * 100;
                double attackRange = player.method_45325(class_5134.field_47759);

                java.util.List<String> stats = new java.util.ArrayList<>();
                java.util.List<Integer> colors = new java.util.ArrayList<>();

                if (isRanged) {
                    stats.add("§6\uE08A §7Ranged Damage: §6" + String.format("%.1f", totalAD));
                    if (mainHand.method_7909() instanceof net.calmetor.dungeons_essence.util.McdRangedWeapon mcdWeapon) {
                        float ds = mcdWeapon.getDrawSpeedMultiplier();
                        
                        if (player instanceof net.calmetor.dungeons_essence.util.AccelerateDataHandler accPlayer) {
                            int stacks = accPlayer.mcd_items$getAccelerateStacks();
                            if (stacks > 0) {
                                // The enchantment level comes from the main-hand item's
                                // enchantment component, looked up through the world's registry. A
                                // missing registry entry leaves the level at 0.
                                net.minecraft.class_2378<net.minecraft.class_1887> registry = player.method_37908().method_30349().method_30530(net.minecraft.class_7924.field_41265);
                                net.minecraft.class_9304 enchantments = mainHand.method_57825(net.minecraft.class_9334.field_49633, net.minecraft.class_9304.field_49385);
                                
                                int accLvl = 0;
                                java.util.Optional<net.minecraft.class_6880.class_6883<net.minecraft.class_1887>> entry = registry.method_40264(net.calmetor.dungeons_essence.ModEnchantments.ACCELERATE);
                                if (entry.isPresent()) {
                                    accLvl = enchantments.method_57536(entry.get());
                                }
                                
                                if (accLvl > 0) {
                                    // The draw speed scales only when the accelerate stack count
                                    // and the enchantment level are both positive.
                                    ds *= net.calmetor.dungeons_essence.util.AccelerateMath.speedMultiplier(accLvl, stacks);
                                }
                            }
                        }
                        
                        // Only McdRangedWeapon items get this line, so another ranged item lists
                        // just the damage line.
                        stats.add("§e\uE08B §7Draft Speed: §e" + String.format("%.2f", ds) + "x");
                    }
                } else {
                    stats.add("§6\uE08D §7Attack Damage: §6" + String.format("%.1f", totalAD));
                    stats.add("§e\uE08C §7Attack Speed: §e" + String.format("%.1f", as));
                    stats.add("§a\uE08E §7Attack Range: §a" + String.format("%.1f", attackRange));
                }
                
                stats.add("§f\uE085 §7Movement Speed: §f" + (int)ms + "%");
                // Reduction shown as arm/(5+arm), truncated. 20 armor gives 20/25 = 80%; zero or
                // negative armor shows 0%.
                stats.add("§e\uE080 §7Armor: §e" + arm + " §8(" + (arm > 0 ? (int)((arm/(5f+arm))*100) : 0) + "%)");
                // The same formula as armor, applied to the truncated magic resistance value.
                stats.add("§b\uE087 §7Magic Resistance: §b" + (int)mr + " §8(" + (mr > 0 ? (int)((mr/(5f+mr))*100) : 0) + "%)");
                
                stats.add("§c\uE089 §7Lethality: §c" + (int)leth);
                stats.add("§c\uE089 §7Armor Penetration: §c" + (int)aPen + "%");
                
                stats.add("§d\uE086 §7Magic Lethality: §d" + (int)mLeth);
                stats.add("§d\uE086 §7Magic Penetration: §d" + (int)mPen + "%");
                
                stats.add("§4\uE084 §7Critical Chance: §4" + (int)critC + "%");
                stats.add("§4\uE084 §7Critical Damage: §4" + String.format("%.1f", critD) + "x");
                
                stats.add("§3\uE08D §7Additional magic damage on-hit: §3+" + (int)mDmg);
                stats.add("§f\uE08D §7Additional true damage on-hit: §f+" + (int)tDmg);
                
                stats.add("§a\uE088 §7Additional Health Regeneration: §a+" + String.format("%.1f", regen) + "/s");
                stats.add("§a\uE088 §7Heal and shields power: §a" + (int)hPow + "%");
                
                stats.add("§4\uE08F §7Lifesteal: §4" + (int)lifesteal + "%");
                stats.add("§4\uE083 §7Omnivamp: §4" + (int)vamp + "%");
                
                // Atribui a cor branca para todas as linhas ativas
                for(int i=0; i<stats.size(); i++) colors.add(0xFFFFFF);

                // Box height grows 11 per line. Lines are drawn 14 apart at 0.8 scale, which is
                // 11.2 on screen, so the 6-pixel margin absorbs the drift. The melee panel has 18
                // lines and a height of 204.
                int boxWidth = 175;
                int lineSpacing = 11;
                int boxHeight = 6 + (stats.size() * lineSpacing);
                int boxX = 10; int boxY = 10;

                // Translucent black fill in ARGB, drawn before the text so the text sits on top.
                drawContext.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0x90000000);
                
                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(boxX + 5, boxY + 5, 0);
                // The 5-pixel inset is applied before scaling, so it stays in screen pixels while
                // the text shrinks to 80%.
                drawContext.method_51448().method_22905(0.8f, 0.8f, 1.0f);
                
                for(int i=0; i<stats.size(); i++) {
                    // The colour list is all white, so each line's visible colours come from its
                    // embedded formatting codes.
                    drawContext.method_25303(client.field_1772, stats.get(i), 0, i * 14, colors.get(i));
                }
                drawContext.method_51448().method_22909();
            }

        // Turns off the blending enabled at the top, so later HUD draws are not affected.
        RenderSystem.disableBlend();
    }
    
    /**
     * Gives one hand's damage for the panel: 0 for an empty stack, the ranged damage for an
     * McdRangedWeapon, otherwise 1.0 plus the summed attack damage modifiers.
     */
    private static double getWeaponAttackDamageContribution(class_1799 stack) {
        if (stack.method_7960()) return 0.0;
        
        if (stack.method_7909() instanceof net.calmetor.dungeons_essence.util.McdRangedWeapon rangedWeapon) {
            return rangedWeapon.getRangedDamage();
        }
        
        // Items without the attribute modifier component use the default, so their sum stays 0.
        var modifiers = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        double attackDamage = 0;
        // Only modifiers on the attack damage attribute count. A +6 sword returns 7. Modifiers
        // that cancel to exactly 0 return 0 rather than 1.0.
        for (class_9285.class_9287 entry : modifiers.comp_2393()) {
            if (entry.comp_2395().equals(class_5134.field_23721)) {
                attackDamage += entry.comp_2396().comp_2449();
            }
        }
        
        // Sem modificador de dano retorna 0; caso contrário soma o dano base de 1.0 do jogador.
        return attackDamage == 0 ? 0.0 : (1.0 + attackDamage);
    }
}
