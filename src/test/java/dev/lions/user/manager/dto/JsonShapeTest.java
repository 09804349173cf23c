/*
 * Checks the JSON that a default Jackson mapper writes for a user search result, a sync result and
 * a health status. In each case null fields are left out, unset primitive counts and flags are
 * still written, and derived values appear as properties. The search result is also read back and
 * must equal the object it came from.
 */
package dev.lions.user.manager.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.lions.user.manager.dto.sync.HealthStatusDTO;
import dev.lions.user.manager.dto.sync.SyncResultDTO;
import dev.lions.user.manager.dto.user.UserDTO;
import dev.lions.user.manager.dto.user.UserSearchCriteriaDTO;
import dev.lions.user.manager.dto.user.UserSearchResultDTO;
import dev.lions.user.manager.enums.user.StatutUser;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Forme JSON des DTOs, écrite par un ObjectMapper Jackson simple.
 */
class JsonShapeTest {

    /**
     * No modules or features are set here, so the shape depends only on the annotations the DTOs
     * carry.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void searchResultLeavesOutExecutionTimeAndReadsBack() throws Exception {
        UserDTO user = UserDTO.builder().id("u-1").username("jdupont").statut(StatutUser.ACTIF).build();
        UserSearchCriteriaDTO criteria = UserSearchCriteriaDTO.builder().realmName("lions").page(0).pageSize(20).build();
        UserSearchResultDTO result = UserSearchResultDTO.of(List.of(user), criteria, 1L);

        String json = mapper.writeValueAsString(result);
        JsonNode node = mapper.readTree(json);
        // The test expects the result built by of to have no execution time, so the property must
        // be absent.
        assertFalse(node.has("executionTimeMs"));
        // Counts the one user in the list, not the page size of 20 from the criteria.
        assertEquals(1, node.get("currentPageSize").asInt());
        assertEquals("ACTIF", node.get("users").get(0).get("statut").asText());
        // The email was never set, so UserDTO's non-null rule drops it.
        assertFalse(node.get("users").get(0).has("email"));
        assertTrue(node.get("isFirstPage").asBoolean());

        // A copy keeps the shared mapper unchanged; ignoring unknown properties stops the derived
        // properties in the JSON from making the read fail.
        UserSearchResultDTO back = mapper.copy()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(json, UserSearchResultDTO.class);
        assertEquals(result, back);
    }

    @Test
    void syncResultWritesCountsAndDurationButNoNullError() throws Exception {
        SyncResultDTO sync = SyncResultDTO.builder().realmName("lions")
                .startTime(1699545600000L).endTime(1699545615000L).build();

        JsonNode node = mapper.valueToTree(sync);
        assertFalse(node.has("errorMessage"));
        // Counts and success were never set, yet they are written as 0 and false.
        assertEquals(0, node.get("usersCount").asInt());
        assertEquals(0, node.get("realmRolesCount").asInt());
        assertEquals(0, node.get("clientRolesCount").asInt());
        assertTrue(node.get("success").isBoolean());
        assertFalse(node.get("success").asBoolean());
        // 1699545615000 minus 1699545600000 gives 15000 ms.
        assertEquals(15000L, node.get("durationMs").asLong());
    }

    @Test
    void healthStatusWritesFlagsButNoNullVersionOrError() throws Exception {
        HealthStatusDTO health = HealthStatusDTO.builder().timestamp(1699545600000L)
                .keycloakAccessible(true).realmsCount(5).build();

        JsonNode node = mapper.valueToTree(health);
        // Version and error message are null, so both are left out.
        assertFalse(node.has("keycloakVersion"));
        assertFalse(node.has("errorMessage"));
        assertEquals(1699545600000L, node.get("timestamp").asLong());
        assertTrue(node.get("keycloakAccessible").asBoolean());
        assertFalse(node.get("realmsAccessible").asBoolean());
        // Stays false even though Keycloak is reachable, with realmsAccessible still false.
        assertFalse(node.get("overallHealthy").asBoolean());
        assertEquals(5, node.get("realmsCount").asInt());
    }
}
