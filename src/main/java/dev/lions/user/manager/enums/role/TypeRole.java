/*
 * Names the three kinds of Keycloak role, each with a label, a description and a lowercase
 * hyphenated Keycloak code. Each predicate is true for exactly one constant, compared by identity,
 * so a role reports only one kind.
 */
package dev.lions.user.manager.enums.role;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * Types de rôles Keycloak
 */
@Schema(description = "Type de rôle Keycloak")
public enum TypeRole {
    /**
     * The Keycloak code such as "realm-role" differs from the constant name, so
     * TypeRole.valueOf("realm-role") throws IllegalArgumentException rather than returning this
     * constant.
     */
    REALM_ROLE("Realm Role", "Rôle global applicable à tous les clients du realm", "realm-role"),
    CLIENT_ROLE("Client Role", "Rôle spécifique à un client particulier", "client-role"),
    COMPOSITE_ROLE("Composite Role", "Rôle composite contenant d'autres rôles", "composite-role");
    
    private final String libelle;
    private final String description;
    private final String codeKeycloak;
    
    TypeRole(String libelle, String description, String codeKeycloak) {
        this.libelle = libelle;
        this.description = description;
        this.codeKeycloak = codeKeycloak;
    }
    
    public String getLibelle() { return libelle; }
    public String getDescription() { return description; }
    public String getCodeKeycloak() { return codeKeycloak; }
    
    /**
     * Vérifie si le rôle est global au realm
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public boolean isRealmRole() {
        return this == REALM_ROLE;
    }
    
    /**
     * Vérifie si le rôle est spécifique à un client
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public boolean isClientRole() {
        return this == CLIENT_ROLE;
    }
    
    /**
     * Vérifie si le rôle est composite
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public boolean isComposite() {
        // Because the kinds exclude each other, COMPOSITE_ROLE returns false from isRealmRole and
        // isClientRole.
        return this == COMPOSITE_ROLE;
    }
}
