/*
 * Carries a Keycloak user's identifier, username, email and status. Lombok generates the
 * accessors, equals and hashCode, a builder and both constructors, and Jackson leaves any null
 * field out of the written JSON.
 */
package dev.lions.user.manager.dto.user;

import com.fasterxml.jackson.annotation.JsonInclude;

import dev.lions.user.manager.enums.user.StatutUser;

import java.io.Serial;
import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant un utilisateur Keycloak.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Utilisateur Keycloak")
public class UserDTO implements Serializable {

    /**
     * Pinned to 1 so that Java serialization does not compute a version from the class shape; if
     * fields change incompatibly without changing it, old serialized streams will still be read
     * into the new shape.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Identifiant Keycloak de l'utilisateur
     */
    @Schema(description = "Identifiant de l'utilisateur", example = "f47ac10b-58cc-4372-a567-0e02b2c3d479")
    private String id;

    /**
     * Nom d'utilisateur
     */
    @Schema(description = "Nom d'utilisateur", example = "jdupont")
    private String username;

    /**
     * Adresse email
     */
    @Schema(description = "Adresse email", example = "jean.dupont@lions.dev")
    private String email;

    /**
     * Statut de l'utilisateur
     */
    @Schema(description = "Statut de l'utilisateur", example = "ACTIF")
    private StatutUser statut;
}
