package dev.lions.user.manager.service;

import jakarta.validation.constraints.NotBlank;

import java.util.Map;

/**
 * Interface du service de synchronisation avec Keycloak
 */
public interface SyncService {

    /**
     * Synchronise les utilisateurs d'un realm
     */
    int syncUsersFromRealm(@NotBlank String realm);

    /**
     * Synchronise les rôles d'un realm
     */
    int syncRolesFromRealm(@NotBlank String realm);

    /**
     * Synchronise tous les realms
     */
    Map<String, Integer> syncAllRealms();

    /**
     * Vérifie la cohérence des données d'un realm
     */
    Map<String, Object> checkDataConsistency(@NotBlank String realm);

    /**
     * Force la synchronisation d'un realm
     */
    Map<String, Object> forceSyncRealm(@NotBlank String realm);

    /**
     * Récupère le statut de dernière synchronisation
     */
    Map<String, Object> getLastSyncStatus(@NotBlank String realm);

    /**
     * Vérifie la connectivité avec Keycloak
     */
    boolean isKeycloakAvailable();

    /**
     * Récupère les informations de santé de Keycloak
     */
    Map<String, Object> getKeycloakHealthInfo();
}
