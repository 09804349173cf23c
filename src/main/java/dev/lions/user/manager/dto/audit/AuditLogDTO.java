package dev.lions.user.manager.dto.audit;

import com.fasterxml.jackson.annotation.JsonInclude;

import dev.lions.user.manager.enums.audit.TypeActionAudit;

import java.io.Serial;
import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO représentant une entrée du journal d'audit.
 *
 * Le type de ressource est celui de l'action : {@code typeAction.getRessourceType()}.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Entrée du journal d'audit")
public class AuditLogDTO implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Type de l'action
     */
    @Schema(description = "Type de l'action", example = "USER_CREATE")
    private TypeActionAudit typeAction;

    /**
     * Realm concerné
     */
    @Schema(description = "Nom du realm", example = "lions")
    private String realmName;

    /**
     * Auteur de l'action
     */
    @Schema(description = "Auteur de l'action", example = "admin")
    private String acteur;

    /**
     * Identifiant de la ressource concernée
     */
    @Schema(description = "Identifiant de la ressource", example = "f47ac10b-58cc-4372-a567-0e02b2c3d479")
    private String ressourceId;

    /**
     * Nom de la ressource concernée
     */
    @Schema(description = "Nom de la ressource", example = "jdupont")
    private String ressourceName;

    /**
     * Adresse IP d'origine
     */
    @Schema(description = "Adresse IP d'origine", example = "192.168.1.10")
    private String ipAddress;

    /**
     * Détails de l'action
     */
    @Schema(description = "Détails de l'action")
    private String details;

    /**
     * Message d'erreur en cas d'échec
     */
    @Schema(description = "Message d'erreur si l'action a échoué")
    private String errorMessage;

    /**
     * Indique si l'action a réussi
     */
    @Schema(description = "Indique si l'action a réussi", example = "true")
    private boolean success;

    /**
     * Date de l'action
     */
    @Schema(description = "Date de l'action", example = "2023-11-09T16:00:00")
    private LocalDateTime dateAction;
}
