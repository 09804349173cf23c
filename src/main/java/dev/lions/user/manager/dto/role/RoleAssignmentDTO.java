package dev.lions.user.manager.dto.role;

import com.fasterxml.jackson.annotation.JsonInclude;

import dev.lions.user.manager.enums.role.TypeRole;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant l'attribution ou le retrait de rôles pour un utilisateur.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Attribution de rôles à un utilisateur")
public class RoleAssignmentDTO implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Realm de l'utilisateur
     */
    @Schema(description = "Nom du realm", example = "lions")
    private String realmName;

    /**
     * Identifiant de l'utilisateur
     */
    @Schema(description = "Identifiant de l'utilisateur", example = "f47ac10b-58cc-4372-a567-0e02b2c3d479")
    private String userId;

    /**
     * Noms des rôles à attribuer ou retirer
     */
    @Schema(description = "Noms des rôles", example = "[\"admin\", \"user\"]")
    private List<String> roleNames;

    /**
     * Type des rôles
     */
    @Schema(description = "Type des rôles", example = "REALM_ROLE")
    private TypeRole typeRole;

    /**
     * Client des rôles client
     */
    @Schema(description = "Identifiant du client pour des rôles client", example = "lions-app")
    private String clientId;
}
