package dev.lions.user.manager.dto.role;

import com.fasterxml.jackson.annotation.JsonInclude;

import dev.lions.user.manager.enums.role.TypeRole;

import java.io.Serial;
import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant un rôle Keycloak (realm ou client).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Rôle Keycloak")
public class RoleDTO implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Identifiant Keycloak du rôle
     */
    @Schema(description = "Identifiant du rôle", example = "b3e1c2d4-5f67-4a89-9b0c-1d2e3f4a5b6c")
    private String id;

    /**
     * Nom du rôle
     */
    @Schema(description = "Nom du rôle", example = "admin")
    private String name;

    /**
     * Type du rôle
     */
    @Schema(description = "Type du rôle", example = "REALM_ROLE")
    private TypeRole typeRole;

    /**
     * Client auquel appartient un rôle client
     */
    @Schema(description = "Identifiant du client pour un rôle client", example = "lions-app")
    private String clientId;
}
