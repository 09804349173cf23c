/*
 * Checks the rules that the audit action, user status and role type enums derive for their
 * constants. Per-constant rules are compared with the constant's name, while set rules are
 * gathered by the matching helper and compared with exact expected sets. Set equality compares
 * elements only, so an EnumSet can equal the set the helper collects.
 */
package dev.lions.user.manager.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.lions.user.manager.enums.audit.TypeActionAudit;
import dev.lions.user.manager.enums.role.TypeRole;
import dev.lions.user.manager.enums.user.StatutUser;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Règles calculées par les enums d'audit, de statut et de rôle.
 */
class EnumsTest {

    @Test
    void auditActionsFollowTheirResourceAndActionStrings() {
        // Every audit constant must be its resource type, an underscore and its action type; for
        // example USER_CREATE is "USER" + "_" + "CREATE".
        for (TypeActionAudit action : TypeActionAudit.values()) {
            String name = action.name();
            assertEquals(name, action.getRessourceType() + "_" + action.getActionType());
            // The name is passed as the message so that a failure names the constant at fault.
            assertEquals(name.startsWith("USER_"), action.isUserAction(), name);
            assertEquals(name.startsWith("ROLE_"), action.isRoleAction(), name);
            assertEquals(name.endsWith("_CREATE"), action.isCreateAction(), name);
            assertEquals(name.endsWith("_UPDATE"), action.isUpdateAction(), name);
            assertEquals(name.endsWith("_DELETE"), action.isDeleteAction(), name);
        }
        // Exactly these five actions, and no others, must be critical.
        assertEquals(EnumSet.of(TypeActionAudit.USER_DELETE, TypeActionAudit.ROLE_DELETE,
                        TypeActionAudit.USER_SUSPEND, TypeActionAudit.SESSION_REVOKE_ALL,
                        TypeActionAudit.SYSTEM_RESTORE),
                matching(TypeActionAudit.values(), TypeActionAudit::isCritical));
    }

    @Test
    void userStatusGovernsLoginAndReactivation() {
        // The enabled flag maps to exactly two statuses.
        assertEquals(StatutUser.ACTIF, StatutUser.fromEnabled(true));
        assertEquals(StatutUser.INACTIF, StatutUser.fromEnabled(false));
        for (StatutUser statut : StatutUser.values()) {
            // Each status may log in exactly when it is enabled.
            assertEquals(statut.isEnabled(), statut.peutSeConnecter(), statut.name());
        }
        // Only these three statuses can be reactivated, so ACTIF is among those that cannot.
        assertEquals(EnumSet.of(StatutUser.INACTIF, StatutUser.SUSPENDU, StatutUser.EXPIRE),
                matching(StatutUser.values(), StatutUser::peutEtreReactive));
    }

    @Test
    void roleTypeHasOneKindAndAKeycloakCode() {
        assertEquals("realm-role", TypeRole.REALM_ROLE.getCodeKeycloak());
        assertEquals("client-role", TypeRole.CLIENT_ROLE.getCodeKeycloak());
        assertEquals("composite-role", TypeRole.COMPOSITE_ROLE.getCodeKeycloak());
        // Each kind predicate must hold for exactly one constant.
        assertEquals(Set.of(TypeRole.REALM_ROLE), matching(TypeRole.values(), TypeRole::isRealmRole));
        assertEquals(Set.of(TypeRole.CLIENT_ROLE), matching(TypeRole.values(), TypeRole::isClientRole));
        assertEquals(Set.of(TypeRole.COMPOSITE_ROLE), matching(TypeRole.values(), TypeRole::isComposite));
    }

    /**
     * Collects the values that satisfy the rule; duplicates collapse, which has no effect on enum
     * constants.
     */
    private static <E> Set<E> matching(E[] values, Predicate<E> rule) {
        return Arrays.stream(values).filter(rule).collect(Collectors.toSet());
    }
}
