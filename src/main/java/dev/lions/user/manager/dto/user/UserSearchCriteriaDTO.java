package dev.lions.user.manager.dto.user;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serial;
import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant les critères d'une recherche paginée d'utilisateurs.
 *
 * @see UserSearchResultDTO#of
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Critères de recherche d'utilisateurs")
public class UserSearchCriteriaDTO implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Realm dans lequel chercher
     */
    @Schema(description = "Nom du realm", example = "lions")
    private String realmName;

    /**
     * Numéro de la page demandée (commence à 0)
     */
    @Schema(description = "Numéro de la page demandée (commence à 0)", example = "0")
    private int page;

    /**
     * Taille de la page
     */
    @Schema(description = "Taille de la page", example = "20")
    private int pageSize;
}
