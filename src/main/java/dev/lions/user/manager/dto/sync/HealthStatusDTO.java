/*
 * Carries the result of a Keycloak health check as a serializable value object. Lombok generates
 * accessors, equals/hashCode, both constructors and a builder. Jackson skips null fields, so only
 * keycloakVersion and errorMessage can disappear from the JSON, while the primitive flags and
 * counts are always written.
 */
package dev.lions.user.manager.dto.sync;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO de réponse pour le statut de santé de Keycloak.
 *
 * Lombok génère automatiquement le constructeur no-args via @NoArgsConstructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Statut de santé de Keycloak")
public class HealthStatusDTO implements Serializable {

  /**
   * Pins the Java serialization version so serialized instances stay readable while the field
   * layout remains compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Epoch milliseconds; stays 0 when the builder or no-args constructor leaves it unset.
   */
  @Schema(description = "Timestamp du check de santé (millisecondes)", example = "1699545600000")
  private long timestamp;

  @Schema(description = "Indique si Keycloak est accessible", example = "true")
  private boolean keycloakAccessible;

  @Schema(description = "Version de Keycloak", example = "23.0.3")
  private String keycloakVersion;

  @Schema(description = "Indique si les realms sont accessibles", example = "true")
  private boolean realmsAccessible;

  @Schema(description = "Nombre de realms disponibles", example = "5")
  private int realmsCount;

  @Schema(description = "Indique si Keycloak est globalement en bonne santé", example = "true")
  private boolean overallHealthy;

  @Schema(description = "Message d'erreur si le check a échoué")
  private String errorMessage;
}
