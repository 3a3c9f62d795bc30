/*
 * A projectile that carries a biome id and a BiomeGunSetting mode as synced strings and flies
 * under its own gravity and horizontal drag each tick. When it hits a block on the server, it
 * writes the new biome into the chunk biome cells around the hit through changeNewBiome, flags
 * each touched chunk, and sends a ChangeBiomePacket to the players tracking that chunk. Hitting an
 * entity only removes the bubble. Gravity, drag, biome id and mode name are written to NBT and
 * read back from it.
 */
package com.alsatec.evmover.entities;

import com.alsatec.evmover.network.ChangeBiomePacket;
import com.alsatec.evmover.network.NetworkManager;
import com.alsatec.evmover.registry.ModEntities;
import com.alsatec.evmover.util.BiomeGunSetting;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Registry;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.PalettedContainer;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.commons.lang3.mutable.MutableObject;

public class BiomeBubbleProjectile extends Projectile {
	/**
	 * Both values are strings: the mode is stored by its BiomeGunSetting name and the biome by its
	 * registry id, and getMode and getBiome convert them back on every read.
	 */
	public static final EntityDataAccessor<String> BUBBLE_MODE = SynchedEntityData.m_135353_(BiomeBubbleProjectile.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> BIOME = SynchedEntityData.m_135353_(BiomeBubbleProjectile.class, EntityDataSerializers.f_135030_);

	/**
	 * Gravity is subtracted from the vertical speed each tick, and drag pulls the horizontal
	 * speeds toward zero; the constructor that takes only a type and a level leaves both at 0.
	 */
	private double gravity, drag;
	
	/**
	 * The type argument is ignored, and the registered bubble type is always used.
	 */
	public BiomeBubbleProjectile(EntityType type, Level level) {
		super(ModEntities.BIOME_BUBBLE.get(), level);
	}

	/**
	 * Defaults to gravity 0.05 and drag 0; a null biome is stored as an empty string in the synced
	 * data.
	 */
	public BiomeBubbleProjectile(Level level, double posX, double posY, double posZ, double velX, double velY, double velZ, @Nullable Biome biome, BiomeGunSetting mode) {
		this(ModEntities.BIOME_BUBBLE.get(), level);
        this.m_6034_(posX, posY, posZ);
		this.m_20334_(velX, velY, velZ);
		this.gravity = 0.05;
		this.drag = 0.00;
		if (biome == null) m_20088_().m_135381_(BIOME, "");
		else m_20088_().m_135381_(BIOME, biome.getRegistryName().toString());
		m_20088_().m_135381_(BUBBLE_MODE, mode.getName());
    }
	
	/**
	 * Runs the default constructor first and then replaces its gravity of 0.05 and drag of 0.
	 */
	public BiomeBubbleProjectile(Level level, double posX, double posY, double posZ, double velX, double velY, double velZ, double gravity, double drag, @Nullable Biome biome, BiomeGunSetting mode) {
		this(level, posX, posY, posZ, velX, velY, velZ, biome, mode);
		this.gravity = gravity;
		this.drag = drag;
    }

	/**
	 * Rounds a block coordinate down to a multiple of 4 by converting it to quart units and back,
	 * e.g. 13 becomes 3 and then 12, while -1 becomes -1 and then -4.
	 */
	private static int quantize(int value) {
		return QuartPos.m_175402_(QuartPos.m_175400_(value));
	}

	private static BlockPos quantize(BlockPos pos) {
		return new BlockPos(
				quantize(
						pos.m_123341_()),
				quantize(pos.m_123342_()),
				quantize(pos.m_123343_())
		);
	}

	/**
	 * The resolver receives quart coordinates and converts them to block coordinates for the
	 * bounding-box test. Inside the box it counts one cell and returns the new biome; outside the
	 * box it returns whatever the chunk reports for those coordinates.
	 */
	private static BiomeResolver makeResolver(MutableInt counter, ChunkAccess chunk, BoundingBox box, Holder<Biome> biome) {
		return (x, y, z, sampler) -> {
			int i = QuartPos.m_175402_(x);
			int j = QuartPos.m_175402_(y);
			int k = QuartPos.m_175402_(z);
			Holder<Biome> holder = chunk.m_203495_(x, y, z);
			if (box.m_71051_(new Vec3i(i, j, k))) {
				counter.increment();
				return biome;
			} else {
				return holder;
			}
		};
	}
	
	/**
	 * Only the x and z speeds change, each moving one drag step toward zero, e.g. x = 0.3 with
	 * drag 0.05 becomes 0.25; a speed of exactly zero stays at zero.
	 */
	private void adjustDrag() {
		double x = this.m_20184_().m_7096_();
		double y = this.m_20184_().m_7098_();
		double z = this.m_20184_().m_7094_();
		if (x < 0) x += drag; else if (x > 0) x -= drag;
		if (z < 0) z += drag; else if (z > 0) z -= drag;
		this.m_20334_(x, y, z);
	}
	
	/**
	 * Per tick: apply gravity and drag unless m_20068_ is true, clamp the vertical speed in water,
	 * look for a hit along the current motion and handle it unless a Forge impact listener cancels
	 * it, then move by the velocity.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_20068_()) {
			this.m_20334_(this.m_20184_().m_7096_(), this.m_20184_().m_7098_() - gravity, this.m_20184_().m_7094_());
			adjustDrag();
		}
		// In water the bubble drifts towards the surface, or downwards when gravity is inverted
		if (this.m_20069_()) {
			// The vertical speed is clamped to at least 0.07 upward, or, with negative gravity,
			// at least 0.07 downward.
			this.m_20334_(this.m_20184_().m_7096_(), gravity >= 0 ?
					Math.max(this.m_20184_().m_7098_() + 0.03F, 0.07F)
					:
					Math.min(this.m_20184_().m_7098_() - 0.03F, -0.07F),
					this.m_20184_().m_7094_());
		}

		// Every entity passes the filter, so any entity in the path can produce an entity hit.
		HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
		if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
			this.m_6532_(hitresult);
		}

		this.m_20101_();
		// The move comes after hit handling, so a bubble that was just removed by a hit is still
		// given this last position update.
		Vec3 vec3 = this.m_20318_(1.0F);


		this.m_146884_(vec3.m_82549_(this.m_20184_()));

	}
	
	/**
	 * An entity hit only removes the bubble and leaves biomes unchanged; a block hit goes to the
	 * block handler; a MISS does nothing.
	 */
	protected void m_6532_(HitResult hitResult) {
		HitResult.Type hitType = hitResult.m_6662_();
		if (hitType == HitResult.Type.ENTITY) {
			this.m_142687_(Entity.RemovalReason.DISCARDED);
		} else if (hitType == HitResult.Type.BLOCK) {
			this.m_8060_((BlockHitResult) hitResult);
		}

	}

	/**
	 * The entity-hit callback also just removes the bubble.
	 */
	protected void m_5790_(EntityHitResult entityHitResult) {
		this.m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		
        // Biome changes run only when f_46443_ is false, so one side performs them; the removal
        // below runs whatever side this is.
        if (!this.f_19853_.f_46443_) {
        	BlockState blockstate = this.f_19853_.m_8055_(blockHitResult.m_82425_());
        	// The struck block gets its projectile-hit callback before any biome is changed.
        	blockstate.m_60669_(this.f_19853_, blockstate, blockHitResult, this);
			if (getBiome() != null && getMode() != null) {
				// Walks a cube of offsets from -2v to 2v-1 on each axis, where v is the mode
				// value. For v = 1 that is offsets -2 to 1, four blocks per side and 64 calls, and
				// several of those blocks fall in the same 4x4x4 cell, which is then set more than
				// once.
				for (int x = -getMode().getValue() * 2; x < getMode().getValue() * 2; x++) {
					for (int y = -getMode().getValue() * 2; y < getMode().getValue() * 2; y++) {
						for (int z = -getMode().getValue() * 2; z < getMode().getValue() * 2; z++) {
							changeNewBiome(blockHitResult.m_82425_().m_142082_(x, y, z));
						}
					}
				}
			}
		}
        this.m_146870_();
	}

	/**
	 * Every entity is a valid hit target.
	 */
	@Override
	protected boolean m_5603_(Entity entity) {
		return true;
	}

	/**
	 * Synced defaults of mode "one" and the plains biome id, which hold until a constructor or an
	 * NBT load replaces them.
	 */
	@Override
	protected void m_8097_() {
		this.m_20088_().m_135372_(BUBBLE_MODE, "one");
		this.m_20088_().m_135372_(BIOME, "minecraft:plains");
	}
	
	/**
	 * Parses the stored string with modifiedValueOf on every call, so nothing is cached on the
	 * entity.
	 */
	public BiomeGunSetting getMode() {
		return BiomeGunSetting.modifiedValueOf(this.m_20088_().m_135370_(BUBBLE_MODE));
	}

	/**
	 * Looks the stored id up in the Forge biome registry on every call; the shown callers test the
	 * result for null before using it.
	 */
	public Biome getBiome() {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(this.m_20088_().m_135370_(BIOME)));
	}
	
	/**
	 * Gravity and drag are always read from the tag. The synced biome is kept when the tag has no
	 * biome entry, and the mode is passed through modifiedValueOf and stored in its toString form.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.gravity = tag.m_128459_("gravity");
		this.drag = tag.m_128459_("drag");
		if (tag.m_128441_("biome")) {
			this.m_20088_().m_135381_(BIOME, tag.m_128461_("biome"));
		}
		this.m_20088_().m_135381_(BUBBLE_MODE, BiomeGunSetting.modifiedValueOf(tag.m_128461_("mode")).toString());
	}
	

	/**
	 * The biome is written only when it resolves in the registry, and the mode is written by its
	 * setting name; the superclass data follows.
	 */
	@Override
	protected void m_7380_(CompoundTag tag) {

		tag.m_128347_("gravity", this.gravity);
		tag.m_128347_("drag", this.drag);
		if (getBiome() != null) {
			tag.m_128359_("biome", getBiome().getRegistryName().toString());
		}
		tag.m_128359_("mode", BiomeGunSetting.modifiedValueOf(m_20088_().m_135370_(BUBBLE_MODE)).getName());
        super.m_7380_(tag);
	}
	
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	private void ChangeBiomes(BlockPos pos1, BlockPos pos2, Holder<Biome> biome) {
		

	}

	private void ChangeBiomes(Level level, BlockPos pos) {
	 	Holder<Biome> holderBiome = ForgeRegistries.BIOMES.getHolder(getBiome()).get();
		for (int x = -getMode().getValue(); x <= getMode().getValue(); x ++) {
			for (int z = -getMode().getValue(); z <= getMode().getValue(); z ++) {
				if (!level.m_204166_(pos).m_203565_(holderBiome.m_203543_().get())) {
					int minY = QuartPos.m_175400_(level.m_141937_());
					int maxY = minY + QuartPos.m_175400_(level.m_141928_()) - 1;
					int quartX = QuartPos.m_175400_(pos.m_123341_() + x);
					int quartZ = QuartPos.m_175400_(pos.m_123343_() + z);
			          LevelChunk chunk =  level.m_6325_((pos.m_123341_() + x) >> 4, (pos.m_123343_() + z) >> 4);


					for (LevelChunkSection chunksection : chunk.m_7103_()) {
						for (int y = 0; y < 16; y+=4) {

							int quartY = Mth.m_14045_(QuartPos.m_175400_(chunksection.m_63017_() + y), minY, maxY);

							if (!chunksection.m_188013_().m_63087_(quartX & 2, quartY & 2, quartZ & 2).m_203565_(holderBiome.m_203543_().get())) {
								if (chunksection.m_188013_() instanceof PalettedContainer) {
									chunksection.m_188013_().m_156470_(quartX & 2, quartY & 2, quartZ & 2, holderBiome);
								}
							}
						}
					}
					if (level instanceof ServerLevel) {
						if (!chunk.m_6344_()) {
							chunk.m_8092_(true);
						}
						sendChangedBiome(chunk, pos.m_142082_(x, 0, z), holderBiome.m_203543_().get());
					}
					break;
				}
			}
			
		}
	}

	/**
	 * Sets one 4x4x4 biome cell: the low two bits of each quart coordinate (block coordinate / 4)
	 * pick the cell inside the section's 4x4x4 biome grid.
	 */
	private void changeNewBiome(BlockPos position) {
		// Positions above or below the level have no biome cell to set.
		if (position.m_123342_() < f_19853_.m_141937_() || position.m_123342_() >= f_19853_.m_141937_() + f_19853_.m_141928_()) return;

		// The chunk is found from block x and z shifted right by 4, and the section is chosen by
		// the block's y, so the container edited below is the one holding this cell.
		LevelChunk chunk = f_19853_.m_6325_(position.m_123341_() >> 4, position.m_123343_() >> 4);
		PalettedContainer<Holder<Biome>> palettedcontainer = chunk.m_183278_(chunk.m_151564_(position.m_123342_())).m_188013_();
		// For example, block x = 37 gives quart 9 and local cell 9 & 3 = 1, while x = -1 gives
		// quart -1 and local cell 3.
		int x = QuartPos.m_175400_(position.m_123341_()) & 3;
		int y = QuartPos.m_175400_(position.m_123342_()) & 3;
		int z = QuartPos.m_175400_(position.m_123343_()) & 3;

			// The holder comes from the level's own biome registry, looked up by a key built from
			// getBiome's registry name; orElseThrow fails if the level has no such registry.
			palettedcontainer.m_63127_(x, y, z,
					 f_19853_.m_5962_().m_6632_(Registry.f_122885_).orElseThrow()
							 .m_206081_(ResourceKey.m_135785_(Registry.f_122885_, getBiome().getRegistryName())));
		// The write above changes only this level's chunk data, so the chunk is flagged and
		// tracking clients are sent the changed biome for this position.
		chunk.m_8092_(true);
		sendChangedBiome(chunk, position, ForgeRegistries.BIOMES.getResourceKey(getBiome()).get());
	}
	
	@Override
    public EntityDimensions m_6972_(Pose pose) {
		if (getMode().getValue() < 2) {
			return super.m_6972_(pose);
		}

		return super.m_6972_(pose).m_20388_(1.0F + this.getMode().getValue());
    } 
	
	/**
	 * Sends the position and biome key through the mod's channel to every player tracking this
	 * chunk.
	 */
	private void sendChangedBiome(LevelChunk chunk, BlockPos pos, ResourceKey<Biome> biome) {
		ChangeBiomePacket message = new ChangeBiomePacket(pos, biome);
		NetworkManager.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), message);
	}

	public void resendChunk(ServerLevel level, ChunkMap map, ChunkAccess chunkAccess) {
		ChunkPos chunkpos = chunkAccess.m_7697_();
		LevelChunk chunk;
		if (chunkAccess instanceof LevelChunk levelChunk) {
			chunk = levelChunk;
		} else {
			chunk = level.m_6325_(chunkpos.f_45578_, chunkpos.f_45579_);
		}
		MutableObject mutableObject = new MutableObject();
		for (ServerPlayer serverplayer : map.m_183262_(chunkpos, false)) {


		}
	}
}
