package dev.lions.user.manager.service;

import dev.lions.user.manager.dto.role.RoleAssignmentDTO;
import dev.lions.user.manager.dto.role.RoleDTO;
import dev.lions.user.manager.enums.role.TypeRole;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Optional;

/**
 * Interface du service de gestion des rôles
 */
public interface RoleService {
    
    /**
     * Récupère tous les rôles d'un realm
     */
    List<RoleDTO> getAllRealmRoles(@NotBlank String realm);

    /**
     * Récupère tous les rôles d'un client spécifique
     */
    List<RoleDTO> getAllClientRoles(@NotBlank String realm, @NotBlank String clientId);

    /**
     * Récupère un rôle par son ID
     */
    Optional<RoleDTO> getRoleById(@NotBlank String realm, @NotBlank String clientId, 
                                 @NotNull TypeRole typeRole, String roleId);

    /**
     * Récupère un rôle par son nom
     */
    Optional<RoleDTO> getRoleByName(@NotBlank String realm, @NotBlank String clientId,
                                   @NotNull TypeRole typeRole, String roleName);

    /**
     * Crée un nouveau rôle realm
     */
    RoleDTO createRealmRole(@Valid @NotNull RoleDTO roleDTO, @NotBlank String realm);

    /**
     * Crée un nouveau rôle client
     */
    RoleDTO createClientRole(@Valid @NotNull RoleDTO roleDTO, @NotBlank String realm, 
                           @NotBlank String clientId);

    /**
     * Met à jour un rôle existant
     */
    RoleDTO updateRole(@NotBlank String realm, @Valid @NotNull RoleDTO roleDTO,
                      @NotBlank String clientId, @NotNull TypeRole typeRole, String roleId);

    /**
     * Supprime un rôle
     */
    void deleteRole(@NotBlank String realm, @NotBlank String clientId,
                   @NotNull TypeRole typeRole, String roleId);

    /**
     * Assigne des rôles à un utilisateur
     */
    void assignRolesToUser(@Valid @NotNull RoleAssignmentDTO assignment);

    /**
     * Retire des rôles d'un utilisateur
     */
    void revokeRolesFromUser(@Valid @NotNull RoleAssignmentDTO assignment);

    /**
     * Récupère les rôles realm assignés à un utilisateur
     */
    List<RoleDTO> getUserRealmRoles(@NotBlank String realm, @NotBlank String userId);

    /**
     * Récupère les rôles client d'un utilisateur
     */
    List<RoleDTO> getUserClientRoles(@NotBlank String realm, @NotBlank String userId,
                                    @NotBlank String clientId);

    /**
     * Récupère tous les rôles d'un utilisateur (realm + client)
     */
    List<RoleDTO> getAllUserRoles(@NotBlank String realm, @NotBlank String userId);

    /**
     * Ajoute des rôles composites à un rôle parent
     */
    void addCompositeRoles(@NotBlank String realm, @NotNull List<String> childRoleIds,
                          @NotBlank String clientId, @NotNull TypeRole typeRole, String parentRoleId);

    /**
     * Retire des rôles composites d'un rôle parent
     */
    void removeCompositeRoles(@NotBlank String realm, @NotNull List<String> childRoleIds,
                             @NotBlank String clientId, @NotNull TypeRole typeRole, String parentRoleId);

    /**
     * Récupère les rôles composites d'un rôle
     */
    List<RoleDTO> getCompositeRoles(@NotBlank String realm, @NotBlank String clientId,
                                   @NotNull TypeRole typeRole, String roleId);

    /**
     * Compte le nombre d'utilisateurs ayant un rôle
     */
    long countUsersWithRole(@NotBlank String realm, @NotBlank String clientId,
                           @NotNull TypeRole typeRole, String roleId);

    /**
     * Vérifie si un rôle existe
     */
    boolean roleExists(@NotBlank String realm, @NotBlank String clientId,
                      @NotNull TypeRole typeRole, String roleName);

    /**
     * Vérifie si un utilisateur a un rôle spécifique
     */
    boolean userHasRole(@NotBlank String realm, @NotBlank String userId,
                       @NotBlank String roleName, @NotNull TypeRole typeRole, String clientId);
}
