/*
 * Checks YetiMessagingRegister's id table: which ids it serves, how it rejects bad ids and
 * classes, and that verification ids avoid zero.
 */
package net.raldenix.yeti.common.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.raldenix.polar.common.messages.Message;
import net.raldenix.polar.common.util.exception.MessageNotFoundException;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageSystemStartup;

import org.junit.jupiter.api.Test;

class YetiMessagingRegisterTest {

    @Test
    void idsMapToClassesAndBack() {
        // Exactly 24 classes, and ids 1 to 24 each yield an instance whose getId echoes the id and
        // whose sender is "yeti".
        assertEquals(24, YetiMessagingRegister.getMessageClasses().size());
        for (int id = 1; id <= 24; id++) {
            Message message = YetiMessagingRegister.createInstance(id);
            assertTrue(YetiMessagingRegister.getMessageClasses().contains(message.getClass()));
            assertEquals(id, message.getId());
            assertEquals("yeti", message.getFrom());
        }
    }

    @Test
    void refusesIdsOutOfRangeUnknownIdsAndUnregisteredClasses() {
        // Ids outside 0 to 127 are rejected as invalid arguments, while 0 and 127 pass that check
        // but name no message, so the register reports them as not found.
        assertThrows(IllegalArgumentException.class, () -> YetiMessagingRegister.createInstance(-1));
        assertThrows(IllegalArgumentException.class, () -> YetiMessagingRegister.createInstance(128));
        assertThrows(MessageNotFoundException.class, () -> YetiMessagingRegister.createInstance(0));
        assertThrows(MessageNotFoundException.class, () -> YetiMessagingRegister.createInstance(127));
        // Lookup is by exact class, so a subclass of a registered message is not found.
        assertThrows(MessageNotFoundException.class, () -> new YetiMessageSystemStartup() {}.getId());
        // A null class is refused outright rather than reported as not found.
        assertThrows(IllegalArgumentException.class, () -> YetiMessagingRegister.getId(null));
    }

    @Test
    void generatedVerificationIdIsNeverZero() {
        // Sampling, not proof: ten thousand draws without a zero.
        for (int i = 0; i < 10_000; i++)
            assertNotEquals(0, YetiVerificationMessage.generateVerificationId());
    }
}
