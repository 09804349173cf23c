/*
 * Lists every auditable action, each pairing a French display label with a resource category
 * string and an operation code string. The classification predicates compare those stored strings,
 * so one check covers every resource that shares a code. isCritical instead picks individual
 * constants by identity. The category and operation strings are repeated literals, not derived
 * from the constant names, so renaming a constant changes neither of them.
 */
package dev.lions.user.manager.enums.audit;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * Types d'actions pour l'audit
 */
@Schema(description = "Type d'action pour l'audit")
public enum TypeActionAudit {
    
    // Actions utilisateur
    USER_CREATE("Création utilisateur", "USER", "CREATE"),
    USER_UPDATE("Modification utilisateur", "USER", "UPDATE"),
    USER_DELETE("Suppression utilisateur", "USER", "DELETE"),
    USER_ACTIVATE("Activation utilisateur", "USER", "ACTIVATE"),
    USER_DEACTIVATE("Désactivation utilisateur", "USER", "DEACTIVATE"),
    USER_SUSPEND("Suspension utilisateur", "USER", "SUSPEND"),
    USER_UNLOCK("Déverrouillage utilisateur", "USER", "UNLOCK"),
    USER_PASSWORD_RESET("Réinitialisation mot de passe", "USER", "PASSWORD_RESET"),
    USER_EMAIL_VERIFY("Vérification email", "USER", "EMAIL_VERIFY"),
    USER_FORCE_LOGOUT("Déconnexion forcée", "USER", "FORCE_LOGOUT"),
    
    // Actions rôle
    ROLE_CREATE("Création rôle", "ROLE", "CREATE"),
    ROLE_UPDATE("Modification rôle", "ROLE", "UPDATE"),
    ROLE_DELETE("Suppression rôle", "ROLE", "DELETE"),
    ROLE_ASSIGN("Attribution rôle", "ROLE", "ASSIGN"),
    ROLE_REVOKE("Révocation rôle", "ROLE", "REVOKE"),
    ROLE_ADD_COMPOSITE("Ajout rôle composite", "ROLE", "ADD_COMPOSITE"),
    ROLE_REMOVE_COMPOSITE("Retrait rôle composite", "ROLE", "REMOVE_COMPOSITE"),
    
    // Actions groupe
    GROUP_CREATE("Création groupe", "GROUP", "CREATE"),
    GROUP_UPDATE("Modification groupe", "GROUP", "UPDATE"),
    GROUP_DELETE("Suppression groupe", "GROUP", "DELETE"),
    GROUP_ADD_MEMBER("Ajout membre groupe", "GROUP", "ADD_MEMBER"),
    GROUP_REMOVE_MEMBER("Retrait membre groupe", "GROUP", "REMOVE_MEMBER"),
    
    // Actions realm
    REALM_SYNC("Synchronisation realm", "REALM", "SYNC"),
    REALM_EXPORT("Export realm", "REALM", "EXPORT"),
    REALM_IMPORT("Import realm", "REALM", "IMPORT"),
    
    // Actions session
    SESSION_CREATE("Création session", "SESSION", "CREATE"),
    SESSION_DELETE("Suppression session", "SESSION", "DELETE"),
    /**
     * The operation code here is REVOKE_ALL, not DELETE, so isDeleteAction returns false for this
     * constant even though isCritical returns true.
     */
    SESSION_REVOKE_ALL("Révocation toutes sessions", "SESSION", "REVOKE_ALL"),
    
    // Actions système
    SYSTEM_BACKUP("Sauvegarde système", "SYSTEM", "BACKUP"),
    SYSTEM_RESTORE("Restauration système", "SYSTEM", "RESTORE"),
    SYSTEM_CONFIG_CHANGE("Modification configuration", "SYSTEM", "CONFIG_CHANGE");
    
    /**
     * Human-readable label shown to users; the category and operation strings below are what the
     * predicates test.
     */
    private final String libelle;
    private final String ressourceType;
    private final String actionType;
    
    /**
     * Every constant passes non-null literals, so the predicates can call equals on these fields
     * without a null check.
     */
    TypeActionAudit(String libelle, String ressourceType, String actionType) {
        this.libelle = libelle;
        this.ressourceType = ressourceType;
        this.actionType = actionType;
    }
    
    public String getLibelle() { return libelle; }
    public String getRessourceType() { return ressourceType; }
    public String getActionType() { return actionType; }
    
    /**
     * Vérifie si c'est une action sur utilisateur
     */
    public boolean isUserAction() {
        // Matches on the category string, so it holds for all ten USER_ constants, including
        // USER_FORCE_LOGOUT and USER_EMAIL_VERIFY.
        return ressourceType.equals("USER");
    }
    
    /**
     * Vérifie si c'est une action sur rôle
     */
    public boolean isRoleAction() {
        return ressourceType.equals("ROLE");
    }
    
    /**
     * Vérifie si c'est une action de création
     */
    public boolean isCreateAction() {
        // Checks only the operation code and ignores the category, so USER_CREATE, ROLE_CREATE,
        // GROUP_CREATE and SESSION_CREATE all return true.
        return actionType.equals("CREATE");
    }
    
    /**
     * Vérifie si c'est une action de modification
     */
    public boolean isUpdateAction() {
        return actionType.equals("UPDATE");
    }
    
    /**
     * Vérifie si c'est une action de suppression
     */
    public boolean isDeleteAction() {
        // True for USER_DELETE, ROLE_DELETE, GROUP_DELETE and SESSION_DELETE. ROLE_REVOKE and
        // GROUP_REMOVE_MEMBER carry other codes and return false.
        return actionType.equals("DELETE");
    }
    
    /**
     * Vérifie si c'est une action sensible
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public boolean isCritical() {
        // A fixed set of five constants compared by identity, independent of the category and
        // operation strings. A delete alone does not qualify, so GROUP_DELETE returns false while
        // USER_SUSPEND returns true.
        return this == USER_DELETE || this == ROLE_DELETE || 
               this == USER_SUSPEND || this == SESSION_REVOKE_ALL ||
               this == SYSTEM_RESTORE;
    }
}
