package dev.lions.user.manager.service;

import dev.lions.user.manager.dto.user.UserDTO;
import dev.lions.user.manager.dto.user.UserSearchCriteriaDTO;
import dev.lions.user.manager.dto.user.UserSearchResultDTO;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Optional;

/**
 * Interface du service de gestion des utilisateurs
 */
public interface UserService {
    
    /**
     * Recherche des utilisateurs selon des critères
     */
    UserSearchResultDTO searchUsers(@Valid @NotNull UserSearchCriteriaDTO criteria);

    /**
     * Récupère un utilisateur par son ID
     */
    Optional<UserDTO> getUserById(@NotBlank String realm, @NotBlank String userId);

    /**
     * Récupère un utilisateur par son username
     */
    Optional<UserDTO> getUserByUsername(@NotBlank String realm, @NotBlank String username);

    /**
     * Récupère un utilisateur par son email
     */
    Optional<UserDTO> getUserByEmail(@NotBlank String realm, @NotBlank String email);

    /**
     * Crée un nouvel utilisateur
     */
    UserDTO createUser(@Valid @NotNull UserDTO userDTO, @NotBlank String realm);

    /**
     * Met à jour un utilisateur existant
     */
    UserDTO updateUser(@NotBlank String realm, @Valid @NotNull UserDTO userDTO, @NotBlank String userId);

    /**
     * Supprime un utilisateur
     */
    void deleteUser(@NotBlank String realm, @NotBlank String userId, boolean definitive);

    /**
     * Active un utilisateur
     */
    void activateUser(@NotBlank String realm, @NotBlank String userId);

    /**
     * Désactive un utilisateur
     */
    void deactivateUser(@NotBlank String realm, @NotBlank String userId, String reason);

    /**
     * Suspend un utilisateur temporairement
     */
    void suspendUser(@NotBlank String realm, @NotBlank String userId, String reason, int days);

    /**
     * Déverrouille un utilisateur
     */
    void unlockUser(@NotBlank String realm, @NotBlank String userId);

    /**
     * Réinitialise le mot de passe d'un utilisateur
     */
    void resetPassword(@NotBlank String realm, @NotBlank String userId, 
                      @NotBlank String newPassword, boolean temporary);

    /**
     * Envoie un email de vérification
     */
    void sendVerificationEmail(@NotBlank String realm, @NotBlank String userId);

    /**
     * Force la déconnexion de toutes les sessions
     */
    int logoutAllSessions(@NotBlank String realm, @NotBlank String userId);

    /**
     * Récupère les sessions actives d'un utilisateur
     */
    List<String> getActiveSessions(@NotBlank String realm, @NotBlank String userId);

    /**
     * Compte les utilisateurs selon des critères
     */
    long countUsers(@NotNull UserSearchCriteriaDTO criteria);

    /**
     * Récupère tous les utilisateurs d'un realm avec pagination
     */
    UserSearchResultDTO getAllUsers(@NotBlank String realm, int page, int size);

    /**
     * Vérifie si un username existe déjà
     */
    boolean usernameExists(@NotBlank String realm, @NotBlank String username);

    /**
     * Vérifie si un email existe déjà
     */
    boolean emailExists(@NotBlank String realm, @NotBlank String email);

    /**
     * Exporte les utilisateurs vers CSV
     */
    String exportUsersToCSV(@NotNull UserSearchCriteriaDTO criteria);

    /**
     * Importe des utilisateurs depuis CSV
     */
    int importUsersFromCSV(@NotBlank String realm, @NotBlank String csvContent);
}
