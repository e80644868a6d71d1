/*
 * Drives Air Step end to end: the server's handling of an air-jump packet, the end-of-tick reset
 * and the client's one-packet-per-press rule. JUnit makes a new instance for each test, so each
 * test gets its own server, player and unenchanted boots.
 */
package com.pritebex;

import static org.junit.jupiter.api.Assertions.*;

import com.pritebex.network.AirJumpPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AirStepTest {

    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = new class_3222(new class_1937(false));
    private final class_1799 boots = TestGame.armor(class_1304.field_6166);

    @BeforeAll
    static void startMod() throws Exception {
        Loader.load();
    }

    AirStepTest() {
        // End-of-tick resets only visit players in this list.
        server.method_3760().method_14571().add(player);
        player.method_5673(class_1304.field_6166, boots);
    }

    /** The player moves down at 0.5 and presses jump; returns the vertical speed once the server handled it. */
    private double pressJump(boolean onGround) {
        player.onGround = onGround;
        // Fixed speeds tell the outcomes apart: a granted air jump gives 0.42 upward, and a
        // refused press leaves -0.5.
        player.method_18800(0.3, -0.5, -0.2);
        ServerPlayNetworking.deliver(new AirJumpPayload(), player, server);
        return player.method_18798().field_1351;
    }

    @Test
    void airStepGivesOneAirJumpUntilThePlayerLands() {
        LegendaryApplication.apply(boots, LegendaryEnchantsItems.LEGENDARY_AIR_STEP);
        assertEquals(0.42, pressJump(false));
        assertEquals(0.3, player.method_18798().field_1352);
        assertEquals(-0.2, player.method_18798().field_1350);
        assertTrue(player.field_64356);
        // The one air jump is spent: a second press keeps -0.5, and a tick while airborne gives
        // nothing back.
        assertEquals(-0.5, pressJump(false));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        assertEquals(-0.5, pressJump(false));
        // Landing and then a tick reset the count; pressJump(false) lifts the player again before
        // the next press.
        player.onGround = true;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        assertEquals(0.42, pressJump(false));
    }

    @Test
    void noAirJumpOnTheGroundOrWithoutAirStep() {
        assertEquals(-0.5, pressJump(false));
        LegendaryApplication.apply(boots, LegendaryEnchantsItems.LEGENDARY_AIR_STEP);
        // A press on the ground is no air jump, even with Air Step.
        assertEquals(-0.5, pressJump(true));
    }

    @Test
    void clientSendsOnePayloadForEachPressInTheAir() {
        class_310 client = new class_310();
        client.field_1724 = new class_746(new class_1937(true));
        // SENT is static, so it is emptied first.
        ClientPlayNetworking.SENT.clear();
        Runnable tick = () -> ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
        client.field_1690.field_1903.pressed = true;
        // Tick one is a new press but on the ground; tick two is in the air with jump still held;
        // neither sends.
        tick.run();
        client.field_1724.onGround = false;
        tick.run();
        assertTrue(ClientPlayNetworking.SENT.isEmpty(), "a jump begun on the ground is no air jump");
        client.field_1690.field_1903.pressed = false;
        tick.run();
        client.field_1690.field_1903.pressed = true;
        // After the release this press sends one packet, and holding jump a tick longer sends no
        // second.
        tick.run();
        tick.run();
        assertEquals(1, ClientPlayNetworking.SENT.size());
    }
}
