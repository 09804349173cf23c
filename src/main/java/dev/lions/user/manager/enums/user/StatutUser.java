/*
 * Lists the seven user account states, each with a label, a description and an enabled flag that
 * is true only for ACTIF. fromEnabled maps a bare flag back to a status, and the two predicates
 * group statuses for login and reactivation decisions.
 */
package dev.lions.user.manager.enums.user;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * Statuts possibles pour un utilisateur
 */
@Schema(description = "Statut d'un utilisateur")
public enum StatutUser {
    ACTIF("Actif", "Utilisateur actif avec accès complet", true),
    INACTIF("Inactif", "Utilisateur désactivé temporairement", false),
    SUSPENDU("Suspendu", "Compte suspendu par un administrateur", false),
    EN_ATTENTE("En attente", "Compte en attente de validation", false),
    VERROUILLE("Verrouillé", "Compte verrouillé suite à plusieurs échecs d'authentification", false),
    EXPIRE("Expiré", "Compte expiré et nécessite une réactivation", false),
    SUPPRIME("Supprimé", "Compte supprimé logiquement", false);
    
    private final String libelle;
    private final String description;
    private final boolean enabled;
    
    StatutUser(String libelle, String description, boolean enabled) {
        this.libelle = libelle;
        this.description = description;
        this.enabled = enabled;
    }
    
    public String getLibelle() { return libelle; }
    public String getDescription() { return description; }
    public boolean isEnabled() { return enabled; }
    
    /**
     * Conversion depuis l'indicateur enabled
     */
    public static StatutUser fromEnabled(boolean enabled) {
        // A false flag always yields INACTIF, so a round trip loses detail: SUSPENDU.isEnabled()
        // is false and fromEnabled(false) returns INACTIF.
        return enabled ? ACTIF : INACTIF;
    }
    
    /**
     * Vérifie si l'utilisateur peut se connecter
     */
    @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public boolean peutSeConnecter() {
        // Gives the same answer as isEnabled, since ACTIF is the only status created with enabled
        // true.
        return this == ACTIF;
    }
    
    /**
     * Vérifie si l'utilisateur peut être réactivé
     */
    public boolean peutEtreReactive() {
        // True only for INACTIF, SUSPENDU and EXPIRE; ACTIF, EN_ATTENTE, VERROUILLE and SUPPRIME
        // all return false.
        return this == INACTIF || this == SUSPENDU || this == EXPIRE;
    }
}
