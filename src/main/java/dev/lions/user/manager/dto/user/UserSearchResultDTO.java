package dev.lions.user.manager.dto.user;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant le résultat paginé d'une recherche d'utilisateurs.
 * 
 * Ce DTO encapsule les résultats d'une recherche avec les informations
 * de pagination et les métadonnées associées.
 * 
 * @see UserDTO
 * @see UserSearchCriteriaDTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Résultat paginé de recherche d'utilisateurs")
public class UserSearchResultDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Liste des utilisateurs trouvés
     */
    @Schema(description = "Liste des utilisateurs trouvés")
    private List<UserDTO> users;

    /**
     * Nombre total d'utilisateurs correspondant aux critères
     */
    @Schema(description = "Nombre total d'utilisateurs correspondant aux critères", example = "156")
    private Long totalCount;

    /**
     * Numéro de la page actuelle (commence à 0)
     */
    @Schema(description = "Numéro de la page actuelle (commence à 0)", example = "0")
    private Integer currentPage;

    /**
     * Taille de la page
     */
    @Schema(description = "Taille de la page", example = "20")
    private Integer pageSize;

    /**
     * Nombre total de pages
     */
    @Schema(description = "Nombre total de pages", example = "8")
    private Integer totalPages;

    /**
     * Indique s'il y a une page suivante
     */
    @Schema(description = "Indique s'il y a une page suivante", example = "true")
    private Boolean hasNextPage;

    /**
     * Indique s'il y a une page précédente
     */
    @Schema(description = "Indique s'il y a une page précédente", example = "false")
    private Boolean hasPreviousPage;

    /**
     * Index du premier élément de la page
     */
    @Schema(description = "Index du premier élément de la page", example = "0")
    private Integer firstElement;

    /**
     * Index du dernier élément de la page
     */
    @Schema(description = "Index du dernier élément de la page", example = "19")
    private Integer lastElement;

    /**
     * Indique si la page est vide
     */
    @Schema(description = "Indique si la page est vide", example = "false")
    private Boolean isEmpty;

    /**
     * Indique si c'est la première page
     */
    @Schema(description = "Indique si c'est la première page", example = "true")
    private Boolean isFirstPage;

    /**
     * Indique si c'est la dernière page
     */
    @Schema(description = "Indique si c'est la dernière page", example = "false")
    private Boolean isLastPage;

    /**
     * Critères de recherche utilisés
     */
    @Schema(description = "Critères de recherche utilisés")
    private UserSearchCriteriaDTO criteria;

    /**
     * Temps d'exécution de la recherche en millisecondes
     */
    @Schema(description = "Temps d'exécution de la recherche en millisecondes", example = "145")
    private Long executionTimeMs;

    /**
     * Fabrique avec calcul automatique des métadonnées de pagination
     */
    public static UserSearchResultDTO of(List<UserDTO> users, UserSearchCriteriaDTO criteria, Long totalCount) {
        // criteria must be non-null, and its page size must be positive for the division below.
        int pageSize = criteria.getPageSize();
        int currentPage = criteria.getPage();
        // Integer ceiling division without floating point: 156 results at 20 per page gives (156 +
        // 19) / 20 = 8 pages, and 0 results gives 0 pages. A page size of 0 throws
        // ArithmeticException, and a null totalCount fails on unboxing.
        long totalPages = (totalCount + pageSize - 1) / pageSize; // Calcul du nombre de pages

        // Indexes are zero-based. For page 7 of 156 results at 20 per page, firstElement is 140
        // and lastElement is min(159, 155) = 155. With no results, lastElement is -1 and
        // isLastPage is true. isEmpty follows the list, not totalCount. executionTimeMs is never
        // set here, so NON_NULL leaves it out of the JSON.
        return UserSearchResultDTO.builder()
                .users(users)
                .totalCount(totalCount)
                .currentPage(currentPage)
                .pageSize(pageSize)
                .totalPages((int) totalPages)
                .hasNextPage(currentPage < totalPages - 1)
                .hasPreviousPage(currentPage > 0)
                .firstElement(currentPage * pageSize)
                .lastElement(Math.min((currentPage + 1) * pageSize - 1, totalCount.intValue() - 1))
                .isEmpty(users == null || users.isEmpty())
                .isFirstPage(currentPage == 0)
                .isLastPage(currentPage >= totalPages - 1)
                .criteria(criteria)
                .build();
    }

    /**
     * Retourne le nombre d'éléments sur la page actuelle
     */
    public int getCurrentPageSize() {
        // A null list counts as zero elements, which matches isEmpty.
        return users != null ? users.size() : 0;
    }
}
